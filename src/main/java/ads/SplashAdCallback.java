/*
 * Handles the ad-configuration response for the splash screen. A non-null body is saved as JSON in
 * preferences under "my_data". The banner, native and interstitial platform choices are then
 * resolved into AdConfig statics, with "both" becoming "google" or "meta" according to the
 * matching priority field. Next it decides how the splash continues, either through an app-open
 * result or a 4000 ms delay. Finally it preloads rewarded and rewarded-interstitial ads from their
 * first ids and starts native loading.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SplashActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.app.GBApp;
import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.AdData;
import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.ApplicationData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdCallback implements Callback<AdData> {

    public final Context context;
    public final Application application;
    public final Activity activity;
    /**
     * May be null; every use checks it first.
     */
    public final AdLoadCallback callback;

    @Override
    public final void onResponse(Call<AdData> call, Response<AdData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        AdLoadCallback adLoadCallback = this.callback;
        AdData body = response.body();
        if (body != null) {
            ApplicationData applicationData = body.getApplicationData();

            // The configuration is stored before any platform setting below is read through
            // getData.
            String modelJson = AdConfig.AdPrefs.toJson(applicationData);
            Intrinsics.checkNotNull(modelJson);

            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");

            // initPreferences must run before AdConfig.preferences is read, and the not-null check
            // enforces this.
            AdConfig.AdPrefs.initPreferences(context);
            SharedPreferences sharedPreferences = AdConfig.preferences;
            Intrinsics.checkNotNull(sharedPreferences);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // apply() updates the in-memory preferences immediately and writes to disk in the
            // background.
            editor.putString("my_data", modelJson).apply();

            String defaultAdPlatform = "meta";

            // "both" lets the priority setting pick the platform
            String mainPlatform = AdConfig.AdPrefs.getData(context).getAdPlatform();
            boolean isBoth = Intrinsics.areEqual(mainPlatform, "both");
            String resolvedMain = mainPlatform;

            if (isBoth) {
                boolean isGoogleFirst = Intrinsics.areEqual(AdConfig.AdPrefs.getData(context).getAdPriority(), "google");
                // For example, platform "both" with priority "google" gives "google", while any
                // other priority, including null, gives "meta". Any value other than "both" is
                // used unchanged.
                resolvedMain = isGoogleFirst ? "google" : defaultAdPlatform;
            }
            // The resolved main platform is stored in both bannerNetwork and AdPrefs.adProvider.
            AdConfig.bannerNetwork = AdConfig.AdPrefs.adProvider = resolvedMain;


            String nativePlatform = AdConfig.AdPrefs.getData(context).getNativePlatform();
            if (Intrinsics.areEqual(nativePlatform, "both")) {
                boolean isGoogleNative = Intrinsics.areEqual(AdConfig.AdPrefs.getData(context).getNativePriority(), "google");
                String resolvedNative = isGoogleNative ? "google" : defaultAdPlatform;
                AdConfig.nativePlatform = resolvedNative;
                // All six native-related fields get the same value in both branches.
                // loadMetaNative reads nativePlatform.
                AdConfig.currentNativePlatform = AdConfig.network = AdConfig.provider = AdConfig.adProvider = AdConfig.defaultNetwork = resolvedNative;
            } else {
                AdConfig.nativePlatform = nativePlatform;
                AdConfig.currentNativePlatform = AdConfig.network = AdConfig.provider = AdConfig.adProvider = AdConfig.defaultNetwork = nativePlatform;
            }

            String interstitialPlatform = AdConfig.AdPrefs.getData(context).getInterstitialPlatform();
            if (Intrinsics.areEqual(interstitialPlatform, "both")) {
                boolean isGoogleInterstitial = Intrinsics.areEqual(AdConfig.AdPrefs.getData(context).getInterstitialPriority(), "google");
                // Interstitials follow the same rule, and the result goes only into
                // interstitialNetwork.
                interstitialPlatform = isGoogleInterstitial ? "google" : defaultAdPlatform;
            }
            AdConfig.interstitialNetwork = interstitialPlatform;

            Application app = this.application;

            GBApp gbApp;
            // An application that is not a GBApp has no app-open ads, so the splash simply
            // continues after 4000 ms.
            if (app instanceof GBApp) {
                gbApp = (GBApp) app;
            } else {
                gbApp = null;
            }
            if (gbApp == null) {
                Function0 action = new ShowAdsAction(adLoadCallback);
                ContextUtilsKt.runDelayed(4000L, action);
            } else {

                boolean hasValidApplicationData = AdConfig.AdPrefs.hasData(context);
                boolean showAppOpen = false;
                if (hasValidApplicationData && AdConfig.AdPrefs.getData(context).isAppOpenEnabled()) {
                    showAppOpen = true;
                }

                // The callback waits for the app-open result only when splash app-open is also
                // enabled. Otherwise app-open is started with no activity and no listener, and the
                // splash continues after 4000 ms.
                if (showAppOpen) {
                    if (AdConfig.AdPrefs.hasData(context) && AdConfig.AdPrefs.getData(context).isSplashAppOpenEnabled()) {
                        AppOpenCallback listener = new AppOpenCallback(gbApp, context, adLoadCallback);
                        // Here the splash does not use a timer. AppOpenCallback continues it when
                        // the app-open result arrives.
                        gbApp.startAppOpenAds(this.activity, listener);
                    } else {
                        gbApp.startAppOpenAds(null, null);
                        ContextUtilsKt.runDelayed(4_000L, new ShowAdsFallbackAction(adLoadCallback));
                    }
                } else {
                    Function0 action = new ShowAdsFallbackAction(adLoadCallback);
                    ContextUtilsKt.runDelayed(4_000L, action);
                }
            }

            // Creates the shared secondary loader on first use.
            if (SecondaryAdLoader.instance == null) {
                SecondaryAdLoader.instance = new SecondaryAdLoader();
            }
            SecondaryAdLoader loader = SecondaryAdLoader.instance;
            Intrinsics.checkNotNull(loader);

            // Loading is skipped when configuration is missing, the feature is off, the loader
            // already holds an ad, or there are no ids.
            boolean secondaryAdAllowed = AdConfig.AdPrefs.hasData(context) &&
                    AdConfig.AdPrefs.getData(context).isSecondaryAdEnabled() &&
                    loader.ad == null && AdConfig.AdPrefs.getData(context).getSecondaryAdIds().length > 0;

            if (secondaryAdAllowed) {
                String[] secondaryAdIds = AdConfig.AdPrefs.getData(context).getSecondaryAdIds();
                // Loading always starts at the first id; an empty id list loads nothing.
                loader.index = 0;

                String adUnitId = secondaryAdIds[0];
                AdRequest.Builder configBuilder = new AdRequest.Builder();

                Context appContext = context;
                AdRequest adRequest = configBuilder.build();

                // RewardedAd.load reports asynchronously to SecondaryAdFailCallback, which gets
                // this loader and context.
                RewardedAd.load(appContext, adUnitId, adRequest, new SecondaryAdFailCallback(loader, context));
            }

            if (PrimaryAdLoader.instance == null) {
                PrimaryAdLoader.instance = new PrimaryAdLoader();
            }
            PrimaryAdLoader primaryLoader = PrimaryAdLoader.instance;
            Intrinsics.checkNotNull(primaryLoader);

            boolean primaryAdAllowed = AdConfig.AdPrefs.hasData(context) &&
                    AdConfig.AdPrefs.getData(context).isPrimaryAdEnabled() &&
                    primaryLoader.ad == null && AdConfig.AdPrefs.getData(context).getPrimaryAdIds().length > 0;

            // Same rule as the secondary loader: only when enabled, nothing is held and there is
            // an id, starting at id 0.
            if (primaryAdAllowed) {
                String[] primaryAdIds = AdConfig.AdPrefs.getData(context).getPrimaryAdIds();
                primaryLoader.index = 0;
                String adUnitId = primaryAdIds[0];
                AdRequest.Builder configBuilder = new AdRequest.Builder();

                Context appContext = context;
                AdRequest adRequest = configBuilder.build();

                // RewardedInterstitialAd.load reports asynchronously to PrimaryAdRetryCallback,
                // which gets this loader and context.
                RewardedInterstitialAd.load(appContext, adUnitId, adRequest, new PrimaryAdRetryCallback(primaryLoader, context));
            }

            // Native loading starts whichever way the splash continues.
            NativeAdLoader.loadMetaNative(context);
            NativeAdLoader2.loadForProvider(context);
        } else if (adLoadCallback != null) {
            adLoadCallback.onFailure();
        }
    }

    /**
     * Network errors and parsing errors end the flow the same way as an empty body, without
     * touching preferences or AdConfig.
     */
    @Override
    public final void onFailure(Call<AdData> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            adLoadCallback.onFailure();
        }
    }

    /**
     * The three SplashActivity parameters fill the activity, context and callback roles. Assigning
     * one to the callback field means SplashActivity is an AdLoadCallback.
     */
    public SplashAdCallback(SplashActivity splashActivity, Application application, SplashActivity splashContext, SplashActivity splashCallback) {
        this.activity = splashActivity;
        this.application = application;
        this.context = splashContext;
        this.callback = splashCallback;
    }
}
