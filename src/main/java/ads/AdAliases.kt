/*
 * Three aliases give these listener types second names; each alias is the same type, so values
 * pass between them unchanged.
 */
package ads

/** The names MetaNativeAdHelper and NativeAdHelper use for the listeners of a waterfall's first and later loads. */
typealias FirstNativeAdLoadedCallback = GoogleNativeAdLoadedCallback
typealias NextBannerAdListener = BannerAdListener
typealias NextNativeAdPopulator = NativeAdPopulator
