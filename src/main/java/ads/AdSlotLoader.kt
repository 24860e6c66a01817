/*
 * Describes what the native-ad listeners need from a slot: a layout resource, binding a loaded
 * Meta ad, and loading the AdMob ad or the first banner. The companion's static functions let Java
 * call MetaNativeAdHelper's waterfall steps through the interface type. Each one casts the helper
 * to MetaNativeAdHelper, so passing any other implementation throws ClassCastException.
 * loadNativeAd only forwards to showAd, and @JvmOverloads gives Java a version without the card
 * view, which then defaults to null.
 */
package ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView

/**
 * A screen's large native ad slot as the listeners see it; MetaNativeAdHelper is the one
 * implementation.
 */
interface AdSlotLoader {
    val nativeAdViewRes: Int

    fun bindFacebookAd(context: Context, metaNativeAd: NativeAd, metaNativeAdLayout: NativeAdLayout)

    fun loadGoogleAd(context: Context, container: FrameLayout)

    fun loadFirstBannerAd(context: Context, container: FrameLayout, cardView: View?)

    companion object {
        @JvmStatic
        fun loadFallbackBanner(helper: AdSlotLoader, context: Context, container: FrameLayout, cardView: View?) =
            MetaNativeAdHelper.loadNextBannerAd(helper as MetaNativeAdHelper, context, container, cardView)

        @JvmStatic
        fun loadNextAdmobNative(context: Context, container: FrameLayout, helper: AdSlotLoader) =
            MetaNativeAdHelper.loadNextNativeAd(context, container, helper as MetaNativeAdHelper)

        @JvmStatic
        @JvmOverloads
        fun showAd(helper: AdSlotLoader, context: Context, container: FrameLayout, metaNativeAdLayout: NativeAdLayout, cardView: MaterialCardView? = null) =
            MetaNativeAdHelper.showAd(helper as MetaNativeAdHelper, context, container, metaNativeAdLayout, cardView)

        @JvmStatic
        @JvmOverloads
        fun loadNativeAd(helper: AdSlotLoader, context: Context, container: FrameLayout, metaNativeAdLayout: NativeAdLayout, cardView: MaterialCardView? = null) =
            showAd(helper, context, container, metaNativeAdLayout, cardView)

        // The Google NativeAd is written out in full because the short name NativeAd already
        // refers to the imported Meta class.
        @JvmStatic
        fun populateNativeAdView(nativeAd: com.google.android.gms.ads.nativead.NativeAd, adView: NativeAdView) =
            MetaNativeAdHelper.populateNativeAdView(nativeAd, adView)
    }
}
