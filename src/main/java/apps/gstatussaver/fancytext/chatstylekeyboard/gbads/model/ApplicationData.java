/*
 * A read-only holder. No setter exists, and each getter returns its field directly. Fields run in
 * groups: app-wide switches, interstitial, banner, native, two ad slots, call-to-action colors and
 * contact details. The alias methods at the end return the same values under other names. Two
 * callers using different names therefore always see one setting.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model;

/**
 * The ad settings the service answers (stored as JSON under "my_data"). The no-arg defaults keep
 * every ad off; each id list holds at least one entry because the loaders read [0].
 */
public class ApplicationData {
    private boolean adsEnabled = false;
    private boolean moreAppsEnabled = false;
    /**
     * The default interval is 4, and getInterval() returns the same value.
     */
    private int adInterval = 4;
    private boolean appOpenEnabled = false;
    private boolean splashAppOpenEnabled = false;
    private String[] adUnitIds = {""};
    private boolean retry = false;
    private boolean premium = false;
    private boolean interstitialEnabled = false;
    /**
     * Both the platform and the priority string default to "google", as do the banner and native
     * pairs below.
     */
    private String interstitialPlatform = "google";
    private String interstitialPriority = "google";
    private String[] admobInterstitialIds = {""};
    private String metaInterstitialId = "";
    private boolean admobLoadEnabled = false;
    private boolean interstitialFallbackEnabled = false;
    /**
     * Default count 3 and default delay 30 seconds. interstitialTrigger defaults to "click".
     */
    private int adCount = 3;
    private int delaySeconds = 30;
    private String interstitialTrigger = "click";
    private String adPlatform = "google";
    private String adPriority = "google";
    private String[] admobBannerIds = {""};
    private String metaBannerId = "";
    private String bannerScreens = "";
    private boolean retryEnabled = false;
    private boolean fallbackEnabled = false;
    private boolean bannerFallbackEnabled = false;
    private boolean nativeEnabled = false;
    /**
     * "none" is the default native type, and getNativeType() returns it too.
     */
    private String nativeAdType = "none";
    private String nativePlatform = "google";
    private String nativePriority = "google";
    private boolean metaEnabled = false;
    private String[] admobNativeIds = {""};
    private String metaNativeId = "";
    private String nativeId = "";
    private String secondaryNativeId = "";
    private boolean nativeRetryEnabled = false;
    private boolean primaryAdEnabled = false;
    private boolean secondaryAdEnabled = false;
    private String[] primaryAdIds = {""};
    private String[] secondaryAdIds = {""};
    private boolean primaryAdRetryEnabled = false;
    /**
     * Both colors are #RRGGBB strings: a blue background and white text by default.
     */
    private String ctaBackgroundColor = "#1E88E5";
    private String ctaTextColor = "#FFFFFF";
    private String privacyPolicyLink = "";
    private String email = "";
    private boolean recoverEnabled = false;

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public boolean isMoreAppsEnabled() {
        return moreAppsEnabled;
    }

    public int getAdInterval() {
        return adInterval;
    }

    public boolean isAppOpenEnabled() {
        return appOpenEnabled;
    }

    public boolean isSplashAppOpenEnabled() {
        return splashAppOpenEnabled;
    }

    /**
     * Array getters hand out the field itself, not a copy. Writing an element changes it for every
     * later reader, including readers that use an alias.
     */
    public String[] getAdUnitIds() {
        return adUnitIds;
    }

    /**
     * canRetry reads the field retry, while isRetryEnabled reads the separate field retryEnabled.
     * The two can disagree.
     */
    public boolean canRetry() {
        return retry;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isInterstitialEnabled() {
        return interstitialEnabled;
    }

    public String getInterstitialPlatform() {
        return interstitialPlatform;
    }

    public String getInterstitialPriority() {
        return interstitialPriority;
    }

    public String[] getAdmobInterstitialIds() {
        return admobInterstitialIds;
    }

    public String getMetaInterstitialId() {
        return metaInterstitialId;
    }

    public boolean isAdmobLoadEnabled() {
        return admobLoadEnabled;
    }

    public boolean isInterstitialFallbackEnabled() {
        return interstitialFallbackEnabled;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getDelaySeconds() {
        return delaySeconds;
    }

    public String getInterstitialTrigger() {
        return interstitialTrigger;
    }

    public String getAdPlatform() {
        return adPlatform;
    }

    public String getAdPriority() {
        return adPriority;
    }

    public String[] getAdmobBannerIds() {
        return admobBannerIds;
    }

    public String getMetaBannerId() {
        return metaBannerId;
    }

    public String getBannerScreens() {
        return bannerScreens;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public boolean isFallbackEnabled() {
        return fallbackEnabled;
    }

    public boolean isBannerFallbackEnabled() {
        return bannerFallbackEnabled;
    }

    public boolean isNativeEnabled() {
        return nativeEnabled;
    }

    public String getNativeAdType() {
        return nativeAdType;
    }

    public String getNativePlatform() {
        return nativePlatform;
    }

    public String getNativePriority() {
        return nativePriority;
    }

    public boolean isMetaEnabled() {
        return metaEnabled;
    }

    public String[] getAdmobNativeIds() {
        return admobNativeIds;
    }

    public String getMetaNativeId() {
        return metaNativeId;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getSecondaryNativeId() {
        return secondaryNativeId;
    }

    public boolean isNativeRetryEnabled() {
        return nativeRetryEnabled;
    }

    public boolean isPrimaryAdEnabled() {
        return primaryAdEnabled;
    }

    public boolean isSecondaryAdEnabled() {
        return secondaryAdEnabled;
    }

    public String[] getPrimaryAdIds() {
        return primaryAdIds;
    }

    public String[] getSecondaryAdIds() {
        return secondaryAdIds;
    }

    public boolean isPrimaryAdRetryEnabled() {
        return primaryAdRetryEnabled;
    }

    public String getCtaBackgroundColor() {
        return ctaBackgroundColor;
    }

    public String getCtaTextColor() {
        return ctaTextColor;
    }

    public String getPrivacyPolicyLink() {
        return privacyPolicyLink;
    }

    public String getEmail() {
        return email;
    }

    public boolean isRecoverEnabled() {
        return recoverEnabled;
    }

    // The same settings under the other names the callers use.

    public String getInterstitialMode() {
        return getInterstitialPlatform();
    }

    /**
     * getBannerMode returns adPlatform, and there is no separate banner platform field.
     */
    public String getBannerMode() {
        return getAdPlatform();
    }

    public String getNativeType() {
        return getNativeAdType();
    }

    /**
     * isOpenAdEnabled reads appOpenEnabled, never splashAppOpenEnabled.
     */
    public boolean isOpenAdEnabled() {
        return isAppOpenEnabled();
    }

    public boolean isPrimaryEnabled() {
        return isPrimaryAdEnabled();
    }

    public boolean isSecondaryEnabled() {
        return isSecondaryAdEnabled();
    }

    /**
     * Both isNativeFallbackEnabled and shouldShowAd read nativeRetryEnabled. Turning that one
     * switch on makes both return true.
     */
    public boolean isNativeFallbackEnabled() {
        return isNativeRetryEnabled();
    }

    public boolean shouldShowAd() {
        return isNativeRetryEnabled();
    }

    public int getInterval() {
        return getAdInterval();
    }

    /**
     * Two native-id aliases and three banner-id aliases return the same array objects as
     * getAdmobNativeIds and getAdmobBannerIds.
     */
    public String[] nativeAdIds() {
        return getAdmobNativeIds();
    }

    public String[] adMobNativeIds() {
        return getAdmobNativeIds();
    }

    public String[] admobBannerIds() {
        return getAdmobBannerIds();
    }

    public String[] bannerAdIds() {
        return getAdmobBannerIds();
    }

    public String[] bannerIds() {
        return getAdmobBannerIds();
    }

    public String metaBannerId() {
        return getMetaBannerId();
    }

    public String bannerScreens() {
        return getBannerScreens();
    }

    public String metaNativeAdId() {
        return getMetaNativeId();
    }

    public String metaNativeId() {
        return getMetaNativeId();
    }

    public String nativeId() {
        return getNativeId();
    }

    /**
     * primaryNetwork returns nativeId and fallbackNetwork returns secondaryNativeId. These network
     * names are the native id strings themselves.
     */
    public String primaryNetwork() {
        return getNativeId();
    }

    public String secondaryNativeId() {
        return getSecondaryNativeId();
    }

    public String fallbackNetwork() {
        return getSecondaryNativeId();
    }

    public String ctaBackgroundColor() {
        return getCtaBackgroundColor();
    }

    public String backgroundColor() {
        return getCtaBackgroundColor();
    }

    public String ctaTextColor() {
        return getCtaTextColor();
    }

    public String textColor() {
        return getCtaTextColor();
    }
}
