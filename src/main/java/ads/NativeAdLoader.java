/*
 * Holds at most one ready native ad per network in static fields and drives their loading.
 * loadMetaNative is the entry point: after configuration checks, it either starts AdMob from the
 * first id or requests a Meta ad. Each impression handler calls loadMetaNative again to refill the
 * slot. AdMob loads walk the configured id list through loadIndex, and each failure advances to
 * the next id until the list runs out. The two loading flags prevent overlapping requests for the
 * same network.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.facebook.ads.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import callbacks.NextNativeAdLoadedListener;
import handlers.FirstNativeAdLoadedListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoader {
    /**
     * Cleared here when a load fails or an impression occurs. While it is non-null, neither AdMob
     * load method makes a request.
     */
    public static com.google.android.gms.ads.nativead.NativeAd admobAd;
    /**
     * loadMetaNative skips a new Meta request while this is non-null and not invalidated.
     */
    public static NativeAd metaNativeAd;
    /**
     * Set when an AdMob request starts. The failure callbacks and the end-of-list case clear it.
     */
    public static boolean isAdmobLoading;
    /**
     * Set when a Meta request starts. MetaNativeLoadListener clears it on load or error.
     */
    public static boolean isMetaLoading;
    /**
     * Position in the AdMob id list. loadFirstAdmob resets it to 0 and loadNextAdmob advances it.
     */
    public static int loadIndex;

    // Tries the next AdMob native id after the previous one failed
    public static final void loadNextAdmob(Context context) {

        // Does nothing while an ad is cached or another AdMob request is running.
        if (admobAd == null && !isAdmobLoading) {
            isAdmobLoading = true;

            String[] admobIds = AdConfig.AdPrefs.getData(context).getAdmobNativeIds();

            // The index advances before the id is read. For example, after index 0 fails the next
            // call tries index 1. With three ids, the call after index 2 gets "" and stops instead
            // of indexing past the end.
            loadIndex++;

            String currentAdId = (loadIndex < admobIds.length) ? admobIds[loadIndex] : "";

            // When the ids run out, no request is made and isAdmobLoading is cleared.
            if (!Intrinsics.areEqual(currentAdId, "")) {
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                // Video in the native ad starts with sound on.
                videoOptionsBuilder.setStartMuted(false);
                VideoOptions videoOptions = videoOptionsBuilder.build();

                AdLoader.Builder builder = new AdLoader.Builder(context, currentAdId);

                NextNativeAdLoadedListener adListener = new NextNativeAdLoadedListener();

                // If attaching the listener or the options fails, the error is only logged and the
                // request still goes ahead.
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    builder.forNativeAd(adListener);
                } catch (RemoteException e) {
                    Log.w("Ads", "Failed to add google native ad listener", e);
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    NativeAdOptions controlAd = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                    builder.withNativeAdOptions(controlAd);
                } catch (RemoteException e) {
                    Log.w("Ads", "Failed to specify native ad options", e);
                }

                // This listener calls loadNextAdmob again on failure, so a run of failures works
                // through the whole id list.
                AdmobNativeListener admobAdImpressionListener = new AdmobNativeListener(context);

                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    builder.withAdListener(admobAdImpressionListener);
                } catch (RemoteException e) {
                    Log.w("Ads", "Failed to set AdListener.", e);
                }
                AdLoader adLoader;

                // If build() throws, a new loader for the same id is used instead, so adLoader is
                // always assigned before the request.
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adLoader = builder.build();
                } catch (RemoteException e) {
                    Log.e("Ads", "Failed to build AdLoader.", e);

                    adLoader = new AdLoader.Builder(context, currentAdId).build();
                }

                AdRequest request = new AdRequest.Builder().build();

                // AdMob reports the result asynchronously to the listeners attached above.
                adLoader.loadAd(request);
            } else {
                isAdmobLoading = false;
            }
        }
    }

    /**
     * Returns without doing anything in any of these cases: no configuration is stored, natives
     * are disabled, neither Google fallback nor a "meta" native platform is set, or the native
     * type is "none" in any letter case. When Google fallback is on, it takes precedence over
     * Meta.
     */
    public static void loadMetaNative(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (!AdConfig.AdPrefs.hasData(context)) {
            return;
        }

        if (!AdConfig.AdPrefs.getData(context).isNativeEnabled()) {
            return;
        }

        boolean isAdmobEnabled = AdConfig.AdPrefs.useGoogleFallback();
        boolean isMetaEnabled = Intrinsics.areEqual(AdConfig.nativePlatform, "meta");

        if (!isAdmobEnabled && !isMetaEnabled) {
            return;
        }
        if (StringsKt.equals(AdConfig.AdPrefs.getData(context).getNativeAdType(), "none", true)) {
            return;
        }

        if (AdConfig.AdPrefs.useGoogleFallback()) {
            loadFirstAdmob(context);
        } else if (Intrinsics.areEqual(AdConfig.nativePlatform, "meta")) {

            // An invalidated Meta ad counts as absent and is replaced.
            if (metaNativeAd != null && !metaNativeAd.isAdInvalidated()) {
                return;
            }

            if (isMetaLoading) {
                return;
            }

            isMetaLoading = true;

            String nativeAdUnitId = AdConfig.AdPrefs.getData(context).getMetaNativeId();
            NativeAd nativeAd = new NativeAd(context, nativeAdUnitId);

            // The listener keeps this exact NativeAd so it can ignore callbacks that belong to
            // other ads.
            MetaNativeLoadListener loadListener = new MetaNativeLoadListener(context, nativeAd);

            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(loadListener).build());
        }
    }

    /**
     * Starts the AdMob chain at id 0 unless an ad is cached or a request is already running. The
     * configuration must list at least one AdMob native id.
     */
    public static void loadFirstAdmob(Context context) {

        if (admobAd != null) {
            return;
        }

        if (isAdmobLoading) {
            return;
        }

        isAdmobLoading = true;

        String[] admobIds = AdConfig.AdPrefs.getData(context).getAdmobNativeIds();

        loadIndex = 0;

        String currentAdId = admobIds[0];

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        AdLoader.Builder builder = new AdLoader.Builder(context, currentAdId);

        FirstNativeAdLoadedListener adListener = new FirstNativeAdLoadedListener();

        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.forNativeAd(adListener);
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to add google native ad listener", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            NativeAdOptions controlAd = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(controlAd);
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to specify native ad options", e);
        }

        // Unlike AdmobNativeListener, this listener moves to the next id only when native retry is
        // enabled in the configuration. Its impression handling is the same.
        AdListener admobAdImpressionListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isAdmobLoading = false;
                admobAd = null;

                boolean enabled = AdConfig.AdPrefs.getData(context).isNativeRetryEnabled();

                if (enabled) {
                    loadNextAdmob(context);
                }
            }

            @Override
            public void onAdImpression() {
                Context appContext = context;
                Intrinsics.checkNotNullParameter(appContext, "context");

                Bundle bundle = new Bundle();
                bundle.putString("ad_platform", "admob");
                bundle.putString("ad_format", "native");

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                firebaseAnalytics.logEvent("admob_native", bundle);


                AdConfig.AdPrefs.recordImpression(appContext, "google");

                // Clearing the cached ad lets the loaders below request a fresh one.
                admobAd = null;

                NativeAdLoader.loadMetaNative(appContext);
            }
        };

        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.withAdListener(admobAdImpressionListener);
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = builder.build();
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to build AdLoader.", e);

            adLoader = new AdLoader.Builder(context, currentAdId).build();
        }

        AdRequest request = new AdRequest.Builder().build();

        adLoader.loadAd(request);

    }

    /** Fills a loaded AdMob native into its view, as NativeAdHelper does. */
    public static void populateNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, com.google.android.gms.ads.nativead.NativeAdView adView) {
        NativeAdHelper.Companion.populateNativeAdView(nativeAd, adView);
    }
}
