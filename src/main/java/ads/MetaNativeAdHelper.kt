/*
 * Picks and fills one ad slot with a cross-promotion "more apps" card, a Google native ad, a
 * Google inline banner, a Meta banner or a Meta native ad, depending on AdConfig settings and
 * which networks name this helper's adGroup. showAd is the entry point. It may call
 * loadFirstNativeAd or loadFirstBannerAd, which reset nativeIndex or bannerIndex to 0 and request
 * the first configured unit id. Their failure listeners call the companion's loadNextNativeAd or
 * loadNextBannerAd, which advance the index on this same helper, so each slot needs its own helper
 * to keep its place in the id lists across retries. populateNativeAdView and bindFacebookAd copy a
 * loaded ad's fields onto inflated views.
 */
package ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

import apps.gstatussaver.fancytext.chatstylekeyboard.R

import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView


import kotlin.random.Random

import app.chat.adapters.AppsClickListener

/**
 * showAd compares adGroup case-insensitively with the primary and fallback network settings.
 * minHeightRes sizes the loading placeholder that showAd adds. nativeAdViewRes is inflated for
 * Google native ads and nativeAdLayoutRes for Meta native ads.
 */
class MetaNativeAdHelper(
    private val adGroup: String,
    @DimenRes
    private val minHeightRes: Int,
    @LayoutRes
    override val nativeAdViewRes: Int,
    @LayoutRes
    private val nativeAdLayoutRes: Int
) : AdSlotLoader {

    @LayoutRes
    private val loaderLayoutRes: Int = R.layout.ads_loader

    /**
     * These are positions in the native and banner id lists. The first-load methods reset them to
     * 0, and only the companion's next-load methods advance them, which the companion can do
     * because it reaches private members.
     */
    private var nativeIndex = 0
    private var bannerIndex = 0

    /**
     * Requests a Google native ad for the first id in nativeAdIds. FirstNativeAdLoadedCallback
     * receives the ad, and NativeAdListener2 moves on to loadNextNativeAd on failure. The id list
     * must hold at least one entry, since index 0 is read without a check.
     */
    fun loadFirstNativeAd(context: Context, container: FrameLayout) {
        val nativeAdIds = AdConfig.AdPrefs.settings(context).nativeAdIds()
        nativeIndex = 0
        val adUnitId = nativeAdIds[nativeIndex]

        val videoOptionsBuilder = VideoOptions.Builder()
        // Passing false makes native video ads start with sound instead of the SDK's muted
        // default.
        videoOptionsBuilder.setStartMuted(false)
        val videoOptions = videoOptionsBuilder.build()

        val loaderBuilder = AdLoader.Builder(context, adUnitId)
        val loadedCallback = FirstNativeAdLoadedCallback(context, container, this)
        // Each builder step has its own try, so a RemoteException in one step is logged and the
        // remaining steps still run.
        try {
            loaderBuilder.forNativeAd(loadedCallback)
        } catch (e: RemoteException) {
            Log.w("Ads", "Failed to add google native ad listener", e)
        }
        try {
            loaderBuilder.withNativeAdOptions(
                NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            )
        } catch (e: RemoteException) {
            Log.w("Ads", "Failed to specify native ad options", e)
        }
        val adListener = NativeAdListener2(context, container, this)
        try {
            loaderBuilder.withAdListener(adListener)
        } catch (e: RemoteException) {
            Log.w("Ads", "Failed to set AdListener.", e)
        }
        // If building fails, a new loader for the same id is used instead, so the request below
        // still runs without throwing.
        val adLoader: AdLoader = try {
            loaderBuilder.build()
        } catch (e: RemoteException) {
            Log.e("Ads", "Failed to build AdLoader.", e)
            AdLoader.Builder(context, adUnitId).build()
        }
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * For AdSlotLoader callers, loadGoogleAd always takes the native path, never the banner one.
     */
    override fun loadGoogleAd(context: Context, container: FrameLayout) = loadFirstNativeAd(context, container)

    /**
     * Shows the loading placeholder, then requests a Google banner for the first banner id.
     * BannerAdListener replaces the placeholder on success and calls loadNextBannerAd on failure.
     * bannerAdIds must not be empty, since index 0 is read without a check.
     */
    override fun loadFirstBannerAd(context: Context, container: FrameLayout, cardView: View?) {
        showPlaceholder(context, container)

        val bannerIds = AdConfig.AdPrefs.settings(context).bannerAdIds()
        bannerIndex = 0
        val adUnitId = bannerIds[bannerIndex]
        val adView = com.google.android.gms.ads.AdView(context)
        adView.setAdUnitId(adUnitId)
        // Inline adaptive banner size, 300 wide; -1 leaves the size invalid.
        val adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationInlineAdaptiveBannerSize(context, 300)
        adView.setAdSize(adSize)
        // Create an ad request.
        val adRequest = AdRequest.Builder().build()
        // The listener keeps this AdView so that onAdLoaded can add this same view to the
        // container.
        adView.setAdListener(BannerAdListener(cardView, container, adView, this, context))
        // Start loading the ad in the background.
        adView.loadAd(adRequest)
    }

    /**
     * Clears the container and adds the ads_loader layout at the inline banner height, so the slot
     * keeps its space while a banner loads. This height comes from R.dimen._inline_banner_height,
     * whereas the placeholder inside showAd uses minHeightRes and does not clear the container
     * first.
     */
    fun showPlaceholder(context: Context, container: FrameLayout) {
        container.removeAllViews()

        val inflater = LayoutInflater.from(context)
        val adLoaderLayout = inflater.inflate(
            loaderLayoutRes, container, false
        ) as LinearLayout

        adLoaderLayout.minimumHeight =
            getDimension2(context, R.dimen._inline_banner_height).toInt()

        container.addView(adLoaderLayout)
    }

    override fun bindFacebookAd(
        context: Context,
        metaNativeAd: NativeAd,
        metaNativeAdLayout: NativeAdLayout
    ) {
        // Removing any earlier binding first lets the same NativeAd be bound again, for example
        // when showAd reuses the cached NativeAdLoader.metaNativeAd.
        metaNativeAd.unregisterView()

        // Inflate the ad layout into the given NativeAdLayout
        val adView = LayoutInflater.from(context).inflate(
            nativeAdLayoutRes, metaNativeAdLayout, false
        ) as LinearLayout

        // metaNativeAdLayout is not cleared here, so callers clear it first, as showAd does before
        // calling this.
        metaNativeAdLayout.addView(adView)
        // Add the AdChoices icon
        val adChoicesContainer: LinearLayout = adView.findViewById(R.id.ad_choices_container)!!
        // Clearing the container before inserting at index 0 leaves exactly one AdChoices view in
        // it.
        val adOptionsView = AdOptionsView(context, metaNativeAd, metaNativeAdLayout)
        adChoicesContainer.run {
            this.removeAllViews()
            this.addView(adOptionsView, 0)
        }

        // Create native UI using the ad metadata.
        val nativeAdIcon = adView.findViewById<com.facebook.ads.MediaView>(R.id.native_icon_view)!!
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)!!
        val nativeAdMedia = adView.findViewById<com.facebook.ads.MediaView>(R.id.native_ad_media)!!
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)!!
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)!!
        val nativeAdCallToAction =
            adView.findViewById<MaterialTextView>(R.id.native_ad_call_to_action)!!

        // Set the Text.
        nativeAdTitle.text = metaNativeAd.advertiserName
        nativeAdBody.text = metaNativeAd.adBodyText
        // INVISIBLE keeps the button's space, so the layout does not shift when an ad has no call
        // to action. The text is set in either case.
        nativeAdCallToAction.visibility = if (metaNativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = metaNativeAd.adCallToAction
        sponsoredLabel.text = metaNativeAd.sponsoredTranslation

        // Register the Title and CTA button to listen for clicks.
        val clickableViews = ArrayList<View>()
        // Only the title and the call-to-action are passed as clickable. The media and icon views
        // go to the SDK as separate arguments.
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        metaNativeAd.registerViewForInteraction(
            adView,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )
    }

    companion object {

        @JvmStatic
        fun loadNextNativeAd(
            context: Context,
            container: FrameLayout,
            helper: MetaNativeAdHelper
        ) {
            val nativeAdIds = AdConfig.AdPrefs.settings(context).nativeAdIds()
            // The index is advanced before the lookup. With three ids, the first load used index 0
            // and the retries use 1 and 2. After the third failure the index becomes 3, which is
            // not below size, so nothing is loaded and the chain stops.
            helper.nativeIndex++
            val adUnitId = if (helper.nativeIndex < nativeAdIds.size) nativeAdIds[helper.nativeIndex] else ""

            // Stop once every native ad unit id has been tried
            if (adUnitId != "") {
                val videoOptionsBuilder = VideoOptions.Builder()
                videoOptionsBuilder.setStartMuted(false)
                var nextVideoOptions = videoOptionsBuilder.build()

                val loaderBuilder = AdLoader.Builder(context, adUnitId)
                // Retries use GoogleNativeAdLoadedCallback and AdmobNativeWrapperLoader, while the
                // first attempt uses FirstNativeAdLoadedCallback and NativeAdListener2.
                var nextLoadedCallback = GoogleNativeAdLoadedCallback(context, container, helper)
                try {
                    loaderBuilder.forNativeAd(nextLoadedCallback)
                } catch (e: RemoteException) {
                    Log.w("Ads", "Failed to add google native ad listener", e)
                }
                try {
                    loaderBuilder.withNativeAdOptions(
                        NativeAdOptions.Builder().setVideoOptions(nextVideoOptions).build()
                    )
                } catch (remoteException: RemoteException) {
                    Log.w("Ads", "Failed to specify native ad options", remoteException)
                }

                try {
                    loaderBuilder.withAdListener(AdmobNativeWrapperLoader(context, container, helper))
                } catch (e: RemoteException) {
                    Log.w("Ads", "Failed to set AdListener.", e)
                }
                val adLoader: AdLoader = try {
                    loaderBuilder.build()
                } catch (e: RemoteException) {
                    Log.e("Ads", "Failed to build AdLoader.", e)
                    AdLoader.Builder(context, adUnitId).build()
                }
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }

        @JvmStatic
        fun loadNextBannerAd(
            helper: MetaNativeAdHelper,
            context: Context,
            container: FrameLayout,
            cardView: View?
        ) {
            val bannerAdIds = AdConfig.AdPrefs.settings(context).bannerAdIds()
            // The stepping matches loadNextNativeAd: bannerIndex moves before the lookup, and
            // retries end once it reaches bannerAdIds.size. The container then keeps whatever it
            // last showed, such as the placeholder from loadFirstBannerAd.
            helper.bannerIndex++
            val adUnitId = if (helper.bannerIndex < bannerAdIds.size) bannerAdIds[helper.bannerIndex] else ""

            // Stop once every banner ad unit id has been tried
            if (adUnitId != "") {
                val adView = com.google.android.gms.ads.AdView(context)
                adView.setAdUnitId(adUnitId)
                // Inline adaptive banner size, 300 wide; -1 leaves the size invalid.
                val adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationInlineAdaptiveBannerSize(context, 300)
                adView.setAdSize(adSize)
                // Create an ad request.
                val adRequest = AdRequest.Builder().build()
                // Retries attach NextBannerAdListener rather than the BannerAdListener used for
                // the first banner.
                adView.setAdListener(NextBannerAdListener(cardView, container, adView, helper, context))
                // Start loading the ad in the background.
                adView.loadAd(adRequest)
            }
        }

        /**
         * The layout must contain ad_media, ad_headline, ad_body, ad_call_to_action and
         * ad_app_icon. Each view is registered on the NativeAdView before setNativeAd is called at
         * the end.
         */
        @JvmStatic
        fun populateNativeAdView(wrapperAd: com.google.android.gms.ads.nativead.NativeAd, adView: NativeAdView) {
            val media = adView.findViewById<MediaView>(R.id.ad_media)
            val headline = adView.findViewById<TextView>(R.id.ad_headline)
            val body = adView.findViewById<TextView>(R.id.ad_body)
            val callToAction = adView.findViewById<TextView>(R.id.ad_call_to_action)
            val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)

            // The headline cast is non-null, so ad_headline must exist as a TextView. The
            // call-to-action cast is also non-null when the ad has one. A missing body or icon
            // view is skipped by the safe calls.
            adView.mediaView = media
            adView.headlineView = headline
            adView.bodyView = body
            adView.callToActionView = callToAction
            adView.iconView = icon

            (adView.headlineView as TextView).text = wrapperAd.headline

            // The mediaContent from the native wrapperAd can be passed directly to the MediaView.
            val mediaContent = wrapperAd.mediaContent
            if (mediaContent != null) {
                adView.mediaView?.setMediaContent(mediaContent)
            }

            // If there's no body in the native wrapperAd, make its view invisible.
            if (wrapperAd.body == null) {
                // A missing body or call to action is made INVISIBLE, which keeps its space. A
                // missing icon goes through setHidden(true) instead.
                adView.bodyView?.let { it.visibility = View.INVISIBLE }
            } else {
                adView.bodyView?.setVisibleOrInvisible(true)
                (adView.bodyView as TextView?)?.text = wrapperAd.body
            }

            // If there's no call to action inside the native wrapperAd, make its view invisible.
            if (wrapperAd.callToAction == null) {
                adView.callToActionView?.let { it.visibility = View.INVISIBLE }
            } else {
                adView.callToActionView?.setVisibleOrInvisible(true)
                (adView.callToActionView as MaterialTextView).text = wrapperAd.callToAction
            }

            // If there's no icon in the native wrapperAd, hide its view.
            if (wrapperAd.icon == null) {
                adView.iconView?.setHidden(true)
            } else {
                (adView.iconView as? ImageView)?.run {
                    // The !! relies on icon returning the same non-null value that was checked
                    // above.
                    setImageDrawable(wrapperAd.icon!!.drawable)
                }
                adView.iconView?.setVisibleOrInvisible(true)
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(wrapperAd)
        }

        /**
         * Entry point for one ad slot. When isAdFree is false, it shows the more-apps card if
         * shouldShowMoreApps allows it, and otherwise ends by hiding cardView when one is given.
         * When isAdFree is true, network selection runs only if adGroup matches the primary or
         * fallback network. Otherwise cardView is hidden.
         */
        @JvmStatic
        @JvmOverloads
        fun showAd(
            helper: MetaNativeAdHelper,
            context: Context,
            container: FrameLayout,
            metaNativeAdLayout: NativeAdLayout,
            cardView: MaterialCardView? = null,
        ) {
            if (!AdConfig.AdPrefs.isAdFree(context)) {
                if (AdConfig.AdPrefs.shouldShowMoreApps(context)) {
                    showMoreAppsAd(context, container)
                    return
                }
                // With no card there is nothing to hide, so the method returns. These null returns
                // let the final cardView.setHidden call compile without a null check.
                if (cardView == null) return
            } else {
                val primaryNetwork = AdConfig.AdPrefs.settings(context).primaryNetwork()
                val isPrimary = primaryNetwork.equals(helper.adGroup, true)
                val fallbackNetwork = AdConfig.AdPrefs.settings(context).fallbackNetwork()
                val isFallback = fallbackNetwork.equals(helper.adGroup, true)
                if (!isPrimary && !isFallback) {
                    if (cardView == null) return
                } else {

                    // The placeholder sized by minHeightRes is added to whatever the container
                    // already holds. The banner path's showPlaceholder and the cached Google
                    // native branch below clear the container before showing their content.
                    if (AdConfig.AdPrefs.shouldShowMoreApps(context)) {
                        showMoreAppsAd(context, container)
                    } else {
                        val inflater = LayoutInflater.from(context)
                        val adLoaderLayout = inflater.inflate(
                            helper.loaderLayoutRes, container, false
                        ) as LinearLayout

                        adLoaderLayout.minimumHeight =
                            getDimension2(context, helper.minHeightRes).toInt()

                        container.addView(adLoaderLayout)
                    }
                    // Google branch: the Meta layout is hidden and a Google ad fills the
                    // container.
                    if (AdConfig.AdPrefs.useNativeLayout()) {
                        metaNativeAdLayout.setHidden(true)
                        // When this group is both primary and fallback, a coin flip picks native
                        // or banner. If native wins but NativeAdLoader.admobAd is already cached,
                        // control falls to the isPrimary check. That check is also true, so it
                        // skips loading and shows the cached ad.
                        if (isPrimary && isFallback) {
                            if (Random.nextBoolean()) {
                                if (NativeAdLoader.admobAd == null) {
                                    helper.loadFirstNativeAd(context, container)
                                    return
                                }
                            } else {
                                helper.loadFirstBannerAd(context, container, cardView)
                                return
                            }
                        }
                        // A group that is only primary loads a native ad unless one is cached. A
                        // group that is only fallback loads a banner.
                        if (isPrimary) {
                            if (NativeAdLoader.admobAd == null) {
                                helper.loadFirstNativeAd(context, container)
                                return
                            }
                        } else {
                            helper.loadFirstBannerAd(context, container, cardView)
                            return
                        }

                        // This point is reached only when admobAd is non-null, so the !! below
                        // holds. The context must be an Activity for this cast.
                        val adView = (context as Activity).layoutInflater
                            .inflate(helper.nativeAdViewRes, null) as com.google.android.gms.ads.nativead.NativeAdView

                        populateNativeAdView(NativeAdLoader.admobAd!!, adView)
                        container.removeAllViews()
                        container.addView(adView)
                        return
                    }
                    // Meta branch, taken only when AdConfig.defaultNetwork is "meta". When
                    // isMetaEnabled is false, it skips the banner choice and goes straight to the
                    // native path.
                    if (AdConfig.defaultNetwork == "meta") {
                        if (AdConfig.AdPrefs.settings(context).isMetaEnabled()) {
                            // With both networks set for this group, native or banner is picked at random
                            val showNative = if (isPrimary && isFallback) Random.nextBoolean() else isPrimary
                            // A non-native choice loads a 250-high Meta rectangle banner behind
                            // showPlaceholder. The slot's views go to NativeAdViewListener.
                            if (!showNative) {
                                helper.showPlaceholder(context, container)

                                val adView = AdView(
                                    context,
                                    AdConfig.AdPrefs.settings(context).metaBannerId(),
                                    AdSize.RECTANGLE_HEIGHT_250
                                )

                                val adListener = NativeAdViewListener(
                                    context,
                                    container,
                                    helper,
                                    cardView,
                                    metaNativeAdLayout,
                                    adView
                                )
                                val config = adView
                                    .buildLoadAdConfig()
                                    .withAdListener(adListener)
                                    .build()

                                adView.loadAd(config)
                                return
                            }
                        }
                        val cachedAd = NativeAdLoader.metaNativeAd
                        // A cached Meta native ad is reused only while isAdInvalidated is false.
                        // The Google container is hidden and the Meta layout is emptied first,
                        // which is what bindFacebookAd expects.
                        if (cachedAd != null && !cachedAd.isAdInvalidated) {
                            container.removeAllViews()
                            container.setHidden(true)

                            metaNativeAdLayout.removeAllViews()

                            helper.bindFacebookAd(context, NativeAdLoader.metaNativeAd!!, metaNativeAdLayout)
                        } else {
                            // Without a usable cached ad, a fresh NativeAd is loaded, and
                            // MetaNativeAdListener receives the same views and helper to use when
                            // it arrives.
                            val nativeAd = NativeAd(context, AdConfig.AdPrefs.settings(context).metaNativeAdId())
                            val nativeAdListener = MetaNativeAdListener(
                                context,
                                container,
                                helper,
                                nativeAd,
                                metaNativeAdLayout
                            )
                            val config = nativeAd
                                .buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build()

                            nativeAd.loadAd(config)
                        }
                        return
                    }
                    if (cardView == null) return
                }
            }

            // Each path that reaches this line has already returned on a null cardView, so the
            // card is hidden here whenever no ad or more-apps card was chosen.
            cardView.setHidden(true)
        }

        /**
         * Fills the container with a cross-promotion card. It picks one app at random, then a
         * random media image, icon, title and description for that app, with each image path
         * appended to the app's baseUrl. The apps list and each inner list must be non-empty,
         * because random() throws on an empty collection. The context must be an Activity.
         */
        fun showMoreAppsAd(context: Context, container: FrameLayout) {
            val moreAdsLayout = (context as Activity).layoutInflater
                .inflate(R.layout.more_native, null) as ConstraintLayout

            val adMedia = moreAdsLayout.findViewById<ImageView>(R.id.ad_media)!!
            val adIcon = moreAdsLayout.findViewById<ImageView>(R.id.ad_app_icon)!!
            val adHeadline = moreAdsLayout.findViewById<TextView>(R.id.ad_headline)!!
            val adBody = moreAdsLayout.findViewById<TextView>(R.id.ad_body)!!
            val adCallToAction =
                moreAdsLayout.findViewById<MaterialTextView>(R.id.ad_call_to_action)!!
            container.removeAllViews()
            container.addView(moreAdsLayout)

            val moreAppsList = AdConfig.AdPrefs.moreApps(context).apps()
            val moreAd = moreAppsList.random()
            val baseUrl = moreAd.baseUrl()
            adMedia.setImageURI("$baseUrl${moreAd.mediaImages().random()}".toUri())
            adIcon.setImageURI("$baseUrl${moreAd.iconImages().random()}".toUri())
            adHeadline.text = moreAd.titles().random()
            adBody.text = moreAd.descriptions().random()
            adCallToAction.text = "Install Now"
            // Both CTA colours are read as strings from settings and must parse with
            // Color.parseColor, which throws IllegalArgumentException otherwise.
            adCallToAction.setBackgroundColor(
                Color.parseColor(
                    AdConfig.AdPrefs.settings(context).ctaBackgroundColor()
                )
            )
            adCallToAction.setTextColor(
                Color.parseColor(
                    AdConfig.AdPrefs.settings(context).ctaTextColor()
                )
            )

            // The button and the main card each get their own click listener for the same chosen
            // app.
            adCallToAction.setOnClickListener(ActionClickListener(context, moreAd, 0))
            val mainCard = moreAdsLayout.findViewById<ConstraintLayout>(R.id.main)!!
            mainCard.setOnClickListener(
                AppsClickListener(context, 1, moreAd))
        }
    }

}
