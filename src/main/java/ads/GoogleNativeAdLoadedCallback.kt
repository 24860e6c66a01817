/*
 * Handles a loaded Google native ad. It inflates the owner's nativeAdViewRes layout, fills it via
 * AdSlotLoader.populateNativeAdView and makes it the container's only child. It then saves
 * "google" as the provider and calls NativeAdLoader.loadMetaNative.
 */
package ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class GoogleNativeAdLoadedCallback(
    private val context: Context,
    private val container: FrameLayout,
    private val owner: AdSlotLoader
): NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(unifiedNative: NativeAd) {
        // The context must be an Activity, or this cast throws ClassCastException.
        val nativeAdView: NativeAdView = (context as Activity).layoutInflater
            .inflate(owner.nativeAdViewRes, null) as NativeAdView
        AdSlotLoader.populateNativeAdView(unifiedNative, nativeAdView)
        container.removeAllViews()
        container.addView(nativeAdView)
        AdConfig.prefs.saveProvider(context, "google")
        NativeAdLoader.loadMetaNative(context)
    }
}
