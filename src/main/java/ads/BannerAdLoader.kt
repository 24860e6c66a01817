/*
 * Puts a banner ad into a FrameLayout for one named screen, either from Meta or from a list of
 * AdMob unit ids. showBanner first checks the global ads switch and whether the screen is in the
 * comma-separated banner screen list. It then adds a loading layout and starts whichever provider
 * AdPrefs.adProvider names. AdMob ids are tried in order: loadInitialAd resets adIndex to 0, and
 * when retry is enabled each failed load goes through BannerAdListener to loadNextAd, which
 * advances the same loader's adIndex. A Meta failure with retry enabled falls back to that AdMob
 * chain, and each success swaps the ad into the container and logs an analytics event.
 */
package ads

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.WindowMetrics
import android.widget.FrameLayout
import android.widget.LinearLayout
import apps.gstatussaver.fancytext.chatstylekeyboard.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics

class BannerAdLoader(private val screenName: String) {

    /**
     * Position in the AdMob id list of the request in flight. loadInitialAd resets it and
     * loadNextAd advances it after each failure.
     */
    private var adIndex = 0
    /**
     * Placeholder layout that stays in the container until an ad loads; the first loaded ad
     * removes it.
     */
    private val layoutResId = R.layout.ads_loader

    /**
     * Load and show a banner ad
     * @param context The Activity context
     * @param adMobBanner The ViewGroup (FrameLayout) to add the banner ad into
     * @param pro hidden when no banner is shown on this screen
     */
    fun showBanner(context: Context, adMobBanner: FrameLayout, pro: FrameLayout? = null) {

        // 1. Global Check (Is Ads Enabled?)
        if (!AdPrefs.isAdsEnabled(context)) {

            pro?.let { ViewUtils.hide(it, true) }
            return
        }

        // 2. Screen Specific Check
        val activeScreens = AdPrefs.getAppData(context).bannerScreens()
            .split(",")

        // Entries must equal screenName exactly, because split does not trim. With the list "home,
        // chat" the second entry is " chat", so a screen named "chat" gets no banner.
        if (!activeScreens.contains(screenName)) {

            pro?.let { ViewUtils.hide(it, true) }
            return
        }

        // 3. Inflate Layout
        val contentView =
            LayoutInflater.from(context).inflate(layoutResId, adMobBanner, false) as LinearLayout
        // The placeholder is inflated without attaching and then added by hand. Its minimum height
        // keeps the container from collapsing while the ad loads.
        contentView.minimumHeight = ViewUtils.getDimension(context, R.dimen._50sdp).toInt()
        adMobBanner.addView(contentView)

        // 4. Load Ad based on Provider

        when {
            // Any provider value other than these two loads nothing and leaves the placeholder in
            // place.
            AdPrefs.adProvider == "google" -> {
                loadInitialAd(context, adMobBanner)
            }

            AdPrefs.adProvider == "meta" -> {
                val adView = AdView(context, AdPrefs.getAppData(context).metaBannerId(), AdSize.BANNER_HEIGHT_50)
                val adListener = object : AdListener {
                    override fun onError(ad: Ad?, adError: AdError?) {
                        // Retry is read at failure time. When it is on, a Meta failure starts the
                        // AdMob list from its first id.
                        if (AdPrefs.getAppData(context).isRetryEnabled()) {
                            loadInitialAd(context, adMobBanner)
                        }
                    }

                    override fun onAdLoaded(ad: Ad?) {
                        // Clearing first drops the placeholder, so the container ends with the ad
                        // as its only child.
                        adMobBanner.removeAllViews()
                        adMobBanner.addView(adView)
                        // Logging event
                        FirebaseAnalytics.getInstance(context).logEvent("meta".plus("_banner"), Bundle().apply {
                            putString("ad_platform", "meta")
                            putString("ad_format", "banner")
                        })

                        AdPrefs.onBannerShown(context, "meta")

                    }

                    override fun onAdClicked(ad: Ad?) {
                    }

                    override fun onLoggingImpression(ad: Ad?) {
                    }

                }
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build())
            }
        }
    }

    /**
     * Loads the first AdMob banner id of the list.
     * A failed load moves on to the next id.
     */
    fun loadInitialAd(context: Context, layout: FrameLayout) {

        // Get the banner id list
        val adList = AdPrefs.getAppData(context).admobBannerIds()

        // Start with the first index
        adIndex = 0
        // Expects at least one id; indexing an empty list throws here.
        val currentAdId = adList[adIndex]
        val adView = com.google.android.gms.ads.AdView(context).apply {
            setAdUnitId(currentAdId)
            // The size is computed now, so a container that has not been laid out yet gets the
            // window width (see getAdSize).
            setAdSize(getAdSize(context, layout))
        }

        val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()

        // Define what happens when it loads or fails
        adView.setAdListener(BannerAdListener(layout, adView, context, this))


        adView.loadAd(adRequest)
    }


    companion object {
        /**
         * Loads the next available ad ID from the list.
         */
        @JvmStatic
        fun loadNextAd(
            it: BannerAdLoader,
            context: Context, layout: FrameLayout
        ) {
            val adList =
                AdPrefs.getAppData(context).admobBannerIds()

            // The index advances even when the list is exhausted; only loadInitialAd sets it back.
            // With three ids, failures move it 0→1→2→3. At 3 no id remains, nextAdId is empty, and
            // the chain stops with whatever the container holds.
            it.adIndex++

            val nextAdId = if (it.adIndex < adList.size) {
                adList[it.adIndex]
            } else {
                ""
            }

            if (nextAdId != "") {
                val adView = com.google.android.gms.ads.AdView(context).apply {
                    setAdUnitId(nextAdId)
                    setAdSize(getAdSize(context, layout))
                }

                val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()

                // The new listener gets the same loader, so its failure advances this adIndex
                // again.
                adView.setAdListener(BannerAdListener(layout, adView, context, it))
                adView.loadAd(adRequest)
            }
        }

        private fun getAdSize(context: Context, adMobBanner: FrameLayout): com.google.android.gms.ads.AdSize {

            var widthPixels: Float
            val density: Float

            // Requires an Activity context; any other Context fails this cast with
            // ClassCastException.
            val activityContext = context as Activity
            // Above Q the window bounds are read, and older levels use the Display metrics. In
            // both cases the container's own width wins, and the window width is used only while
            // the container measures 0.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                val windowMetrics: WindowMetrics = activityContext.windowManager.currentWindowMetrics
                val bounds: Rect = windowMetrics.bounds
                widthPixels = adMobBanner.width.toFloat()
                if (widthPixels == 0f) {
                    widthPixels = bounds.width().toFloat()
                }
                density = activityContext.resources.displayMetrics.density
            } else {
                val display: Display = activityContext.windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                density = outMetrics.density
                widthPixels = adMobBanner.width.toFloat()

                if (widthPixels == 0f) {
                    widthPixels = outMetrics.widthPixels.toFloat()
                }

            }

            // Pixels become dp for the adaptive size. For example, 1080 px at density 2.75 gives
            // 392.7, which is truncated to 392.
            val adWidth = (widthPixels / density).toInt()

            return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }
    }

    /**
     * Per-request AdMob listener. It holds the view it listens for and the loader whose index a
     * failure advances.
     */
    private class BannerAdListener(
        private val container: FrameLayout,
        private val adView: com.google.android.gms.ads.AdView,
        private val context: Context,
        private val loader: BannerAdLoader
    ) : com.google.android.gms.ads.AdListener() {
        override fun onAdLoaded() {
            container.removeAllViews()
            container.addView(adView)
            // Logging event
            FirebaseAnalytics.getInstance(context).logEvent("admob".plus("_banner"), Bundle().apply {
                putString("ad_platform", "admob")
                putString("ad_format", "banner")
            })

            // Records the shown banner under the google provider, just as the Meta path records it
            // under meta.
            AdPrefs.onBannerShown(context, "google")

        }

        /**
         * Without retry enabled, a failure ends loading and the placeholder stays.
         */
        override fun onAdFailedToLoad(adError: com.google.android.gms.ads.LoadAdError) {
            // Try the next one!
            if (AdPrefs.getAppData(context).isRetryEnabled()) {
                loadNextAd(loader, context, container)
            }
        }
    }

}
