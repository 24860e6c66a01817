/*
 * Receives a loaded AdMob native ad and fills a native ad view inflated from the helper's layout.
 * It then swaps that view into the container in place of whatever the container held, and records
 * the shown ad with AdPrefs and AdTracker.
 */
package ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdPopulator(
    private val context: Context,
    private val container: FrameLayout,
    private val config: NativeAdHelper
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // 1. Inflate the XML layout
        val inflater = (context as Activity).layoutInflater
        val bannerAdContainer = inflater.inflate(config.layoutResId, null) as NativeAdView // Cast to NativeAdView

        // 2. Populate the inflated view
        NativeAdLoader.populateNativeAdView(nativeAd, bannerAdContainer)

        // 3. Add to container
        container.removeAllViews()
        container.addView(bannerAdContainer)

        AdPrefs.onNativeShown(context, "google")
        AdTracker.trackNativeShown(context)
    }

}
