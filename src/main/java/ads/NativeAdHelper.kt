/*
 * Picks and shows one ad per screen in a slot container. A more-apps card or loader placeholder
 * goes in first, then AdConfig.provider, the ads flags and whether screenName appears in the
 * configured ID strings choose an AdMob native, an AdMob banner or a Meta native banner. A cached
 * ad in NativeAdLoader2 is shown directly; otherwise a request starts at the first ID of its list.
 * adIndex and bannerIndex are shared with the companion's loadNext methods, which the load
 * listeners call to walk the remaining IDs after a failure. The listener classes receive this
 * helper so they can reach that state and the wrappers.
 */
package ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import apps.gstatussaver.fancytext.chatstylekeyboard.R

import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList

import kotlin.random.Random

class NativeAdHelper(val screenName: String) {
    /**
     * Minimum height given to the placeholder added by showFallbackLoader.
     */
    private val bannerHeightRes = R.dimen._native_small
    private val nativeSmallLayoutRes: Int = R.layout.native_s_google
    private val metaNativeLayoutRes: Int = R.layout.native_s_meta
    private val loaderLayoutRes: Int = R.layout.ads_loader
    /**
     * Position in adMobNativeIds(): startAdMobNative resets it to 0, and loadNextAdMobNative
     * advances it once per fallback attempt.
     */
    private var adIndex:Int=0
    /**
     * Position in bannerIds(), reset by startBannerAd and advanced by loadNextBanner.
     */
    private var bannerIndex:Int=0


    /**
     * nativeBanner may be null; every use of it is null-safe. Once ads are enabled and the screen
     * qualifies, a placeholder always goes in before any provider branch runs.
     */
    fun showNativeAd(context: Context, adMobNative: FrameLayout, fbSmallNative: NativeAdLayout, nativeBanner: FrameLayout?){
        val context = context
        val slotContainer = adMobNative
        val metaNativeContainer = fbSmallNative
        val bannerContainer = nativeBanner
        // With ads disabled, no request is made: only the more-apps card is shown, or else the
        // banner container is hidden.
        if (!AdConfig.prefs.isAdsEnabled(context)){
            if (AdConfig.prefs.isMoreAppsEnabled(context)){
                showMoreAppsView(context, slotContainer)
            }else{
                bannerContainer?.setHidden(true)
            }
            return
        }
        // The match is a case-insensitive substring test, so a screenName of "Settings" matches a
        // nativeId string of "home_settings".
        val isValidNative = AdConfig.prefs.get(context).nativeId().contains(screenName, true)
        val isValidSecondaryNative = AdConfig.prefs.get(context).secondaryNativeId().contains(screenName, true)
        // The screen is listed for neither native type, so it gets a plain banner through
        // BannerAdLoader. The banner container is first sized to banner height and the Meta
        // container is hidden.
        if (!isValidNative && !isValidSecondaryNative){
            bannerContainer?.minimumHeight = context.getDimension2(R.dimen._banner_height).toInt()
            metaNativeContainer.setHidden(true)
            BannerAdLoader(screenName).showBanner(context, slotContainer, bannerContainer)
            return
        }
        // Put something in the slot while a request may still be pending; the show paths clear it
        // later with removeAllViews.
        if (AdConfig.prefs.isMoreAppsEnabled(context)){
            showMoreAppsView(context, slotContainer)
        }else{
            showFallbackLoader(context, slotContainer)
        }
        // For Google, the Meta container stays hidden. If the screen is in both lists,
        // Random.nextBoolean splits the calls roughly 50/50 between native and banner. A cached
        // NativeAdLoader2.nativeAd is reused instead of requesting a new one.
        if (AdConfig.provider.equals("google")) {
            metaNativeContainer.setHidden(true)
            if (isValidNative && isValidSecondaryNative) {
                if (Random.nextBoolean()) {
                    if (NativeAdLoader2.nativeAd == null) {
                        startAdMobNative(context, slotContainer)
                    } else {
                        showAdMobNativeView(context, slotContainer)
                    }
                } else {
                    startBannerAd(context, slotContainer, bannerContainer)
                }
            } else if (isValidNative) {
                if (NativeAdLoader2.nativeAd == null) {
                    startAdMobNative(context, slotContainer)
                } else {
                    showAdMobNativeView(context, slotContainer)
                }
            } else {
                startBannerAd(context, slotContainer, bannerContainer)
            }
        } else if (AdConfig.provider.equals("meta")) {
            // A cached Meta ad is used only if it exists and isAdInvalidated is false; otherwise a
            // new load is started.
            if (NativeAdLoader2.metaBannerAd == null || NativeAdLoader2.metaBannerAd!!.isAdInvalidated) {
                if (AdConfig.prefs.isMoreAppsEnabled(context)) {
                    showMoreAppsView(context, slotContainer)
                } else {
                    showFallbackLoader(context, slotContainer)
                }
                // MetaNativeBannerListener gets this helper, the new ad and both containers, so it
                // can bind the result once the ad loads.
                val metaNativeBannerAd = NativeBannerAd(context, AdConfig.prefs.get(context).metaNativeId())
                val nativeAdListener =
                    MetaNativeBannerListener(context, slotContainer, this, metaNativeBannerAd,metaNativeContainer)
                val loadAdConfig =
                    metaNativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build()
                metaNativeBannerAd.loadAd(loadAdConfig)
            } else {
                // With a usable cached Meta ad, the AdMob slot is emptied and hidden, and the ad
                // is bound into a cleared Meta container.
                slotContainer.removeAllViews()
                slotContainer.setHidden(true)
                metaNativeContainer.removeAllViews()
                bindMetaNativeAd(context, NativeAdLoader2.metaBannerAd!!, metaNativeContainer)
            }
        }else{
            // Unknown provider: only the banner container is hidden, and the slot keeps whatever
            // placeholder was added above.
            bannerContainer?.setHidden(true)
        }
    }

    /**
     * Always starts from the first native ID, so adMobNativeIds() must hold at least one entry or
     * indexing throws.
     */
    private fun startAdMobNative(context: Context, nativeContainer: FrameLayout){
        val nativeIds = AdConfig.prefs.get(context).adMobNativeIds()
        adIndex = 0
        val nativeId = nativeIds[adIndex]
        val builder = AdLoader.Builder(context, nativeId)
        builder.forNativeAd(
            NativeAdPopulator(context, nativeContainer, this)
        )
        builder.withNativeAdOptions(
            NativeAdOptions.Builder() // Methods in the NativeAdOptions.Builder class can be
                // used here to specify individual options settings.
                .build()
        )
        // On failure, NativeAdListener2 may continue with the next ID through loadNextAdMobNative.
        builder.withAdListener(NativeAdListener2(context, nativeContainer, this))
        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Replaces the slot's content with a loader at inline-banner height, then requests the first
     * banner ID in standard BANNER size. AdmobBannerLoader gets both containers and this helper,
     * so it can fall back through loadFallbackBanner.
     */
    private fun startBannerAd(context: Context, slotContainer: FrameLayout, bannerContainer: FrameLayout?){
        slotContainer.removeAllViews()
        val adsLoader = LayoutInflater.from(context).inflate(loaderLayoutRes, slotContainer, false) as LinearLayout
        adsLoader.minimumHeight = context.getDimension2(R.dimen._small_inline_banner_height).toInt()
        slotContainer.addView(adsLoader)
        val bannerIds = AdConfig.prefs.get(context).bannerIds()
        bannerIndex=0
        // Throws IndexOutOfBoundsException if bannerIds() is empty.
        val adId = bannerIds[bannerIndex]
        val ad = AdView(context)
        ad.adUnitId = adId
        ad.setAdSize(AdSize.BANNER)
        val adRequest = AdRequest.Builder().build()
        val adListener = AdmobBannerLoader(bannerContainer, slotContainer, ad, context, this)
        ad.adListener = adListener
        ad.loadAd(adRequest)
    }

    /**
     * Callers check that NativeAdLoader2.nativeAd is non-null before calling; otherwise the !!
     * throws. The context must be an Activity.
     */
    private fun showAdMobNativeView(context: Context, adMobContainer: FrameLayout){
        val nativeAdView = (context as Activity).layoutInflater
            .inflate(nativeSmallLayoutRes, null) as NativeAdView

        val nativeAd = NativeAdLoader2.nativeAd!!
        populateNativeAdView(nativeAd, nativeAdView)
        adMobContainer.removeAllViews()
        adMobContainer.addView(nativeAdView)
    }

    /**
     * Fills a promo card from the more-apps config. One app entry is picked at random, and the
     * icon path, title and description are each drawn independently from that entry's lists.
     */
    private fun showMoreAppsView(context: Context, adMobContainer: FrameLayout){
        val moreAppsView = (context as Activity).layoutInflater.inflate(R.layout.more_small_native, null) as ConstraintLayout
        val iconView = moreAppsView.findViewById<ImageView>(R.id.ad_app_icon)!!
        val titleView = moreAppsView.findViewById<TextView>(R.id.ad_headline)!!
        val bodyView = moreAppsView.findViewById<TextView>(R.id.ad_body)!!
        val ctaView = moreAppsView.findViewById<MaterialTextView>(R.id.ad_call_to_action)!!
        adMobContainer.removeAllViews()
        adMobContainer.addView(moreAppsView)
        // random() throws NoSuchElementException if apps() or any of the lists below is empty.
        val moreApps = AdConfig.prefs.getMoreApps(context).apps().random()
        // The icon URI is the entry's baseUrl with one randomly chosen iconPath appended.
        iconView.setImageURI((moreApps.baseUrl() + moreApps.iconPath().random()).toImageUri())
        titleView.text = moreApps.title().random()
        bodyView.text = moreApps.description().random()
        ctaView.text = "Install Now"
        // Color.parseColor throws IllegalArgumentException on a color string it cannot parse.
        ctaView.setBackgroundColor(Color.parseColor(AdConfig.prefs.get(context).backgroundColor()))
        ctaView.setTextColor(Color.parseColor(AdConfig.prefs.get(context).textColor()))
        // Both the call-to-action and the whole card respond to taps, through separate listener
        // classes.
        val tapListener =  MoreAppClickListener(context, moreApps)
        ctaView.setOnClickListener(tapListener)
        moreAppsView.findViewById<ConstraintLayout>(R.id.main)!!.setOnClickListener(
            MoreAppTapListener(context, moreApps)
        )
    }

    /**
     * Adds a loader without clearing the container, so it stacks after any view already there.
     */
    private fun showFallbackLoader(context: Context, adMobContainer: FrameLayout){
        val adsLoader = LayoutInflater.from(context).inflate(loaderLayoutRes, adMobContainer, false) as LinearLayout
        adsLoader.minimumHeight = context.getDimension2(bannerHeightRes).toInt()
        adMobContainer.addView(adsLoader)
    }

    /**
     * The ad is unregistered first, so a cached ad that was registered to an earlier view can be
     * registered to this new one.
     */
    private fun bindMetaNativeAd(context: Context, metaNativeBannerAd: NativeBannerAd, metaNativeContainer: NativeAdLayout){
        // Inflate Native Banner Ad into Container
        metaNativeBannerAd.unregisterView()
        val inflater = LayoutInflater.from(context)
        val adView = inflater.inflate(metaNativeLayoutRes, metaNativeContainer, false) as LinearLayout
        metaNativeContainer.addView(adView)
        // Add the AdOptionsView
        val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)!!
        // The ad choices view is placed at index 0, ahead of anything else in its container.
        val adOptionsView = AdOptionsView(context, metaNativeBannerAd, metaNativeContainer)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)
        // Create native UI using the ad metadata.
        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_icon_view)!!
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)!!
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)!!
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)!!
        val nativeAdCallToAction = adView.findViewById<MaterialTextView>(R.id.native_ad_call_to_action)!!
        // Set the Text.
        nativeAdTitle.text = metaNativeBannerAd.advertiserName
        nativeAdBody.text = metaNativeBannerAd.adBodyText
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call-to-action.
        nativeAdCallToAction.visibility =
            if (metaNativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = metaNativeBannerAd.adCallToAction
        sponsoredLabel.text = metaNativeBannerAd.sponsoredTranslation
        // Only the title and call-to-action are registered as clickable; the MediaView is passed
        // as the icon view.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // Register the Title and CTA button to listen for clicks.
        metaNativeBannerAd.registerViewForInteraction(
            adView, nativeAdIcon, clickableViews)
    }

    /** The small native layout, as NativeAdPopulator reads it. */
    val layoutResId: Int get() = nativeSmallLayoutRes

    /**
     * Public entry to startAdMobNative, so listener classes can restart the native chain from the
     * first ID.
     */
    fun loadGoogleAd(context: Context, nativeContainer: FrameLayout) = startAdMobNative(context, nativeContainer)

    /**
     * Public entry to bindMetaNativeAd, used by code outside this class such as the Meta listener.
     */
    fun bindNativeBannerAd(context: Context, metaNativeBannerAd: NativeBannerAd, metaNativeContainer: NativeAdLayout) =
        bindMetaNativeAd(context, metaNativeBannerAd, metaNativeContainer)

    /**
     * Static entry points that the load listeners call; loadNextAdmobNative and loadFallbackBanner
     * simply forward to the two methods below.
     */
    companion object{
        @JvmStatic
        fun loadNextAdmobNative(context: Context, nativeContainer: FrameLayout, helper: NativeAdHelper) =
            loadNextAdMobNative(context, nativeContainer, helper)

        @JvmStatic
        fun loadFallbackBanner(helper: NativeAdHelper, context: Context, nativeContainer: FrameLayout, bannerContainer: View?) =
            loadNextBanner(helper, context, nativeContainer, bannerContainer)

        // Advances adIndex before reading it. With three IDs, the first request uses index 0 and
        // successive failures try 1, then 2. The next call makes it 3, which is not below the
        // size, so no request is made and the chain stops.
        @JvmStatic
        fun loadNextAdMobNative(context: Context, nativeContainer: FrameLayout, helper: NativeAdHelper) {
            val nativeIds = AdConfig.prefs.get(context).adMobNativeIds()
            var nativeId:String = ""
            helper.adIndex++
            if (helper.adIndex <nativeIds.size){
                nativeId = nativeIds.get(helper.adIndex)
            }
            // An empty string means no ID is left to try.
            if (!nativeId.equals("")){
                val builder = AdLoader.Builder(context, nativeId)
                builder.forNativeAd(
                    NextNativeAdPopulator(context, nativeContainer, helper)
                )
                builder.withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .build()
                )
                builder.withAdListener(AdmobNativeLoader(context, nativeContainer, helper))
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }
        @JvmStatic
        fun loadNextBanner(helper: NativeAdHelper, context: Context, nativeContainer: FrameLayout, bannerContainer: View?){
            val bannerIds = AdConfig.prefs.get(context).bannerIds()
            var bannerId = ""
            helper.bannerIndex++
            if (helper.bannerIndex<bannerIds.size){
                bannerId = bannerIds.get(helper.bannerIndex)
            }
            if (!bannerId.equals("")){
                val ad = AdView(context)
                ad.adUnitId = bannerId
                ad.setAdSize(AdSize.BANNER)
                val adRequest = AdRequest.Builder().build()
                val adListener = AdmobBannerPlainLoader(bannerContainer, nativeContainer, ad, context, helper)
                ad.adListener = adListener
                ad.loadAd(adRequest)
            }

        }
        // Binds asset views by ID, then fills each one. Missing body or call-to-action leaves its
        // view INVISIBLE; a missing icon goes through setHidden. setNativeAd comes last, so the ad
        // is attached only after every asset view has been assigned and filled.
        fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
            adView.run {
                headlineView = findViewById(R.id.ad_headline)
                bodyView = findViewById(R.id.ad_body)
                callToActionView = findViewById(R.id.ad_call_to_action)
                iconView = findViewById(R.id.ad_app_icon)
            }
            (adView.headlineView as TextView).text = nativeAd.headline
            if (nativeAd.body == null) {
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.setVisibleOrInvisible(true)
                (adView.bodyView as TextView).text = nativeAd.body
            }
            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.setVisibleOrInvisible(true)
                (adView.callToActionView as MaterialTextView).text = nativeAd.callToAction
            }
            if (nativeAd.icon == null) {
                adView.iconView?.setHidden(true)
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                adView.iconView?.setVisibleOrInvisible(true)
            }
            adView.setNativeAd(nativeAd)
        }
    }

    /**
     * Listens to the first AdMob native request. On failure, it tries the next ID only when
     * isNativeFallbackEnabled() is set. On each impression, it logs the Firebase event
     * "admob_native" with platform and format parameters.
     */
    class NativeAdListener2(
        private val context: Context,
        private val container: FrameLayout,
        private val helper: NativeAdHelper
    ): com.google.android.gms.ads.AdListener(){
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            if (AdConfig.prefs.get(context).isNativeFallbackEnabled()) {
                loadNextAdMobNative(context, container, helper)
            }

        }
        override fun onAdImpression() {
            val context = context
            val bundle = Bundle()
            bundle.putString("ad_platform", "admob")
            bundle.putString("ad_format", "native")
            val eventName = "admob" + "_" + "native"
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }
}
