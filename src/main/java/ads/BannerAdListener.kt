/*
 * Handles the events of one Google banner AdView that MetaNativeAdHelper has started loading. On
 * load, it swaps the container's contents for the banner, sets the optional card's width to wrap
 * content and records "google" as the current network. On failure, it asks the helper for the next
 * banner unit id while ads are still allowed. On impression, it logs an analytics event.
 */
package ads

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.firebase.analytics.FirebaseAnalytics

class BannerAdListener(
    private val cardView: View?,
    private val container: FrameLayout,
    private val bannerAdView: com.google.android.gms.ads.AdView,
    private val helper: MetaNativeAdHelper,
    private val context: Context
) : com.google.android.gms.ads.AdListener() {

    // Called when the banner fails to load; tries the next ad unit id.
    override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {
        if (AdConfig.AdPrefs.settings(context).shouldShowAd()) {
            MetaNativeAdHelper.loadNextBannerAd(helper, context, container, cardView)
        }
    }

    // Logs the banner impression.
    override fun onAdImpression() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.AD_PLATFORM, "admob")
        bundle.putString(FirebaseAnalytics.Param.AD_FORMAT, "banner")
        FirebaseAnalytics.getInstance(context).logEvent("admob_banner", bundle)
    }

    override fun onAdLoaded() {// Display the banner ad.
        if (cardView != null) {
            val layoutParams = cardView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            cardView.layoutParams = layoutParams
        }
        // Clearing first removes the placeholder that loadFirstBannerAd added, so the container
        // ends up holding only this banner.
        container.removeAllViews()
        container.addView(bannerAdView)
        AdConfig.AdPrefs.setCurrentNetwork(context, "google")
    }

}
