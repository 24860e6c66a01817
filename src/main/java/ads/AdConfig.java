/*
 * Keeps the ad settings and the more-apps list as Gson JSON in private SharedPreferences, and
 * every accessor here ends in an AdPrefs read. Each read parses the stored JSON again instead of
 * caching it, so a call sees whatever is stored at that moment. initPreferences creates the
 * preferences object on the first read, so no setup call is needed beyond passing a Context. The
 * static fields are process-wide state shared by the ad loaders: the network chosen per format,
 * interstitial counters and times, and flags. registerMetaFailure is the only method here that
 * changes the network names.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.ApplicationData;
import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.MoreApps;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The ad settings the splash screen fetched ("my_data"), the more-apps list ("more_apps") and the
 * ad state shared by the loaders. With nothing stored every ad is off.
 */
public final class AdConfig {
    public static ApplicationData applicationData;
    public static Object cachedConfig;
    public static Object cachedRemoteConfig;
    /**
     * Created once by initPreferences from the application context, so it holds no activity; every
     * read below goes through it.
     */
    public static SharedPreferences preferences;

    public static String bannerNetwork = "";
    public static String interstitialNetwork = "";
    /** The native network in use; SplashAdCallback and registerMetaFailure set all of its names. */
    public static String currentNativePlatform = "";
    public static String nativePlatform = "";
    public static String network = "";
    public static String provider = "";
    public static String adProvider = "";
    public static String defaultNetwork = "";

    /**
     * The number of show requests isInterstitialAllowed needs before an interstitial may show; at
     * 0 or 1 the count check passes from the first call.
     */
    public static int adCount;
    /**
     * Raised on every isInterstitialAllowed call, whether or not the request is allowed; nothing
     * in this class resets it.
     */
    public static int interstitialCount;
    /**
     * Epoch milliseconds compared with System.currentTimeMillis; at 0 the delay check passes on
     * the first request, since the gap is then the whole clock value.
     */
    public static long lastInterstitialShownTime;
    public static int retryCount;
    public static int failureCount;
    public static long lastLoadTime;

    public static boolean isInterstitialShowing;
    public static boolean firstStart;
    /** False skips the next app-open ad on return to the app (GBApp sets it back to true). */
    public static boolean resumed;
    public static boolean dialogShown;
    public static boolean ratingShown;
    public static boolean adsEnabled;

    public static final Companion Companion = new Companion();
    /** The settings under the names the Kotlin callers use (AdConfig.prefs.get(context) ...). */
    public static final Prefs prefs = new Prefs();

    /**
     * screen is ignored, so every screen gets the same answer.
     */
    public static boolean isAdEnabled(Context context, String screen) {
        return AdPrefs.isAdsEnabled(context);
    }

    public static ApplicationData getAppData(Context context) {
        return AdPrefs.getApplicationData(context);
    }

    public static final class Companion {
        public ApplicationData getConfig(Context context) {
            return AdPrefs.getApplicationData(context);
        }

        public ApplicationData getInstance(Context context) {
            return AdPrefs.getApplicationData(context);
        }

        public ApplicationData getApplicationData(Context context) {
            return AdPrefs.getApplicationData(context);
        }

        public boolean isEnabled(Context context) {
            return AdPrefs.isAdsEnabled(context);
        }

        public boolean canShowMoreAppsDialog(Context context) {
            return AdPrefs.isMoreAppsEnabled(context);
        }

        /**
         * The lambda reads the stored list each time it is invoked, not when the provider is made,
         * so it returns whatever is stored at that later time.
         */
        public Function0<List<MoreApps.Apps>> moreAppsProvider(Context context) {
            return () -> AdPrefs.getMoreApps(context).getApps();
        }

        public void recordInterstitialNetwork(Context context, String network) {
            AdPrefs.recordImpression(context, network);
        }

        public void recordBannerNetwork(Context context, String network) {
            AdPrefs.recordImpression(context, network);
        }

        /** Counts each show request; an interstitial may show after adCount requests and the delay. */
        public boolean isInterstitialAllowed(Context context) {
            // Raised before the checks, so a refused request still counts toward adCount.
            interstitialCount++;
            ApplicationData data = AdPrefs.getApplicationData(context);
            // With trigger "click" the wait is skipped; otherwise, for example, a 30 s delay needs
            // 30000 ms since lastInterstitialShownTime. The L suffix makes the product long, so a
            // large delay cannot overflow int.
            boolean waited = "click".equals(data.getInterstitialTrigger())
                    || System.currentTimeMillis() - lastInterstitialShownTime >= data.getDelaySeconds() * 1000L;
            // Example: with adCount 3 and the count starting at 0, the first two calls return
            // false and the third and later calls return true once the wait holds, since nothing
            // here lowers the count.
            return interstitialCount >= adCount && waited;
        }
    }

    public static final class Prefs {
        public ApplicationData get(Context context) {
            return AdPrefs.getApplicationData(context);
        }

        public boolean isAdsEnabled(Context context) {
            return AdPrefs.isAdsEnabled(context);
        }

        public boolean isMoreAppsEnabled(Context context) {
            return AdPrefs.isMoreAppsEnabled(context);
        }

        public MoreApps getMoreApps(Context context) {
            return AdPrefs.getMoreApps(context);
        }

        public void saveProvider(Context context, String network) {
            AdPrefs.recordImpression(context, network);
        }
    }

    public static final class AdPrefs {
        /** The banner network (SplashAdCallback sets it with bannerNetwork). */
        public static String adProvider = "";

        /**
         * The file is named after the package; a later call keeps the first instance, so the
         * context passed then does not matter.
         */
        public static void initPreferences(Context context) {
            if (preferences == null) {
                preferences = context.getApplicationContext().getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            }
        }

        public static boolean isConfigured(Context context) {
            initPreferences(context);
            // True once anything is stored under my_data, even an empty object.
            return preferences.contains("my_data");
        }

        public static ApplicationData getApplicationData(Context context) {
            initPreferences(context);
            // With nothing stored, "{}" gives an ApplicationData with default fields; stored empty
            // text or JSON null makes Gson return null, hence the fallback, while malformed text
            // throws JsonSyntaxException to the caller.
            ApplicationData data = new Gson().fromJson(preferences.getString("my_data", "{}"), ApplicationData.class);
            return data != null ? data : new ApplicationData();
        }

        public static boolean isAdsEnabled(Context context) {
            // Without my_data the JSON is not parsed at all and ads stay off.
            return isConfigured(context) && getApplicationData(context).isAdsEnabled();
        }

        public static boolean isMoreAppsEnabled(Context context) {
            // Parses both stored values on every call; unlike isAdsEnabled it does not require
            // my_data to exist, and an empty list makes it false even with the flag on.
            return getApplicationData(context).isMoreAppsEnabled() && !getMoreApps(context).getApps().isEmpty();
        }

        public static MoreApps getMoreApps(Context context) {
            initPreferences(context);
            // Same fallback as getApplicationData: nothing stored parses "{}", and a null result
            // becomes an empty MoreApps.
            MoreApps apps = new Gson().fromJson(preferences.getString("more_apps", "{}"), MoreApps.class);
            return apps != null ? apps : new MoreApps();
        }

        public static String toJson(ApplicationData data) {
            return new Gson().toJson(data);
        }

        /** The list arrives as plain JSON here; it is passed on unchanged. */
        public static String decode(String data) {
            return data;
        }

        /** True when the native network in use is Google. */
        public static boolean useGoogleFallback() {
            // The literal comes first, so a null currentNativePlatform gives false instead of
            // throwing.
            return "google".equals(currentNativePlatform);
        }

        /** After a Meta native failure, native ads move to Google when the settings allow it. */
        public static void registerMetaFailure(Context context) {
            // Settings are read at call time; with retry off, or a platform other than "meta" or
            // "both", nothing changes.
            ApplicationData data = getApplicationData(context);
            String mode = data.getNativePlatform();
            if (data.isNativeRetryEnabled() && ("meta".equals(mode) || "both".equals(mode))) {
                // The chained assignment gives all six names "google" at once, after which
                // useGoogleFallback returns true; nothing in this class sets them back.
                currentNativePlatform = nativePlatform = network = provider = adProvider = defaultNetwork = "google";
            }
        }

        /** Notes the network that served an ad; nothing reads it back. */
        public static void recordImpression(Context context, String network) {
        }

        // The same settings under the other names the callers use.
        public static ApplicationData getData(Context context) {
            return getApplicationData(context);
        }

        public static ApplicationData getAppData(Context context) {
            return getApplicationData(context);
        }

        public static ApplicationData settings(Context context) {
            return getApplicationData(context);
        }

        public static ApplicationData getSettings(Context context) {
            return getApplicationData(context);
        }

        public static ApplicationData getInstance(Context context) {
            return getApplicationData(context);
        }

        public static ApplicationData loadConfig(Context context) {
            return getApplicationData(context);
        }

        public static ApplicationData getPrefs(Context context) {
            return getApplicationData(context);
        }

        public static ApplicationData getConfig(Context context) {
            return getApplicationData(context);
        }

        public static boolean canShowAds(Context context) {
            return isAdsEnabled(context);
        }

        public static boolean isAdFree(Context context) {
            return isAdsEnabled(context);
        }

        public static boolean isAdEnabled(Context context) {
            return isAdsEnabled(context);
        }

        public static boolean shouldShowAds(Context context) {
            return isAdsEnabled(context);
        }

        /**
         * screen is ignored here too, as in AdConfig.isAdEnabled.
         */
        public static boolean isAdEnabled(Context context, String screen) {
            return isAdsEnabled(context);
        }

        public static boolean hasData(Context context) {
            return isConfigured(context);
        }

        public static boolean shouldShowMoreApps(Context context) {
            return isMoreAppsEnabled(context);
        }

        public static boolean isNetworkReady(Context context) {
            return ContextUtilsKt.isNetworkAvailable(context);
        }

        public static boolean isGoogleProvider() {
            return useGoogleFallback();
        }

        public static boolean useNativeLayout() {
            return useGoogleFallback();
        }

        public static void onNativeAdFailed(Context context) {
            registerMetaFailure(context);
        }

        public static void onNativeBannerFailed(Context context) {
            registerMetaFailure(context);
        }

        public static void switchNativeNetwork(Context context) {
            registerMetaFailure(context);
        }

        public static void recordNativeShown(Context context, String network) {
            recordImpression(context, network);
        }

        public static void onNativeShown(Context context, String network) {
            recordImpression(context, network);
        }

        public static void setNativeAdProvider(Context context, String network) {
            recordImpression(context, network);
        }

        public static void setNativeBannerProvider(Context context, String network) {
            recordImpression(context, network);
        }

        public static void setCurrentNetwork(Context context, String network) {
            recordImpression(context, network);
        }

        public static void recordBannerShown(Context context, String network) {
            recordImpression(context, network);
        }

        public static void onBannerShown(Context context, String network) {
            recordImpression(context, network);
        }

        public static MoreApps moreApps(Context context) {
            return getMoreApps(context);
        }

        public static void initPrefs(Context context) {
            initPreferences(context);
        }
    }
}
