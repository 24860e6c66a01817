package ads

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Failure and impression handler for the first native request only.
 */
class NativeAdListener2(
    private val context: Context,
    private val container: FrameLayout,
    private val helper: MetaNativeAdHelper,
) : com.google.android.gms.ads.AdListener() {

    // Called when the native ad fails to load; tries the next ad unit id.
    override fun onAdFailedToLoad(loadAdError: com.google.android.gms.ads.LoadAdError) {
        // When shouldShowAd is false, the waterfall stops after this failure.
        if (AdConfig.AdPrefs.settings(context).shouldShowAd()) {
            MetaNativeAdHelper.loadNextNativeAd(context, container, helper)
        }
    }

    // Logs the native ad impression.
    override fun onAdImpression() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.AD_PLATFORM, "admob")
        bundle.putString(FirebaseAnalytics.Param.AD_FORMAT, "native")
        FirebaseAnalytics.getInstance(context).logEvent("admob_native", bundle)
    }
}
