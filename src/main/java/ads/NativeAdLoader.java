package ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.facebook.ads.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import g6.c3_2;
import g6.d3_2;
import g6.s3_2;
import g6.u3_2;

import j7.k30;
import j7.km;
import j7.st;
import j7.sw;

import callbacks.NextNativeAdLoadedListener;
import handlers.FirstNativeAdLoadedListener;
import vb.Intrinsics;

/**
 * Static preload state for native ads. At most one AdMob ad and one Meta ad are held, and the
 * loading flags stop overlapping loads. loadIndex is the AdMob id currently being tried.
 */
public final class NativeAdLoader {
    public static n6.b_2 admobAd;
    public static NativeAd metaNativeAd;
    public static boolean isAdmobLoading;
    public static boolean isMetaLoading;
    public static int loadIndex;

    // Tries the next AdMob native id after the previous one failed
    public static final void loadNextAdmob(Context context) {

        // Skips when an ad is already held or a load is in progress.
        if (admobAd == null && !isAdmobLoading) {
            isAdmobLoading = true;

            String[] admobIds = AdConfig.AdPrefs.getData(context).getAdmobNativeIds();

            // The index advances before the lookup, so id 1 follows id 0. Past the last id the id
            // becomes "" and nothing is requested.
            loadIndex++;

            String currentAdId = (loadIndex < admobIds.length) ? admobIds[loadIndex] : "";

            // When the ids run out, no request is made and isAdmobLoading stays true.
            if (!bc.f_2.m(currentAdId, "")) {

                z5.r_2.a_2 videoOptionsBuilder = new z5.r_2.a_2();
                videoOptionsBuilder.a = false;
                z5.r_2 videoOptions = new z5.r_2(videoOptionsBuilder);

                g6.n_2 adFactory = g6.p_2.f.b;

                st openAdHandler = new st();

                g6.g0_2 builder = (g6.g0_2) new g6.j_2(adFactory, context, currentAdId, openAdHandler).d(context, false);

                NextNativeAdLoadedListener adListener = new NextNativeAdLoadedListener();

                // Each builder step catches RemoteException on its own, so a failed listener or
                // option step does not stop the load.
                try {
                    builder.W3(new sw(adListener));
                } catch (RemoteException e) {
                    k30.h("Failed to add google native ad listener", e);
                }
                try {
                    km controlAd = new km(4, false, -1, false,
                            1, new s3_2(videoOptions), false, 0, 0, false);

                    builder.Q0(controlAd);
                } catch (RemoteException e) {
                    k30.h("Failed to specify native ad options", e);
                }

                AdmobNativeListener admobAdImpressionListener = new AdmobNativeListener(context);

                try {
                    builder.H3(new u3_2(admobAdImpressionListener));
                } catch (RemoteException e) {
                    k30.h("Failed to set AdListener.", e);
                }
                z5.d_2 adLoader;

                // If c() throws, the loader wraps a new empty delegate instead, so adLoader is
                // always assigned before the request.
                try {
                    adLoader = new z5.d_2(context, builder.c());
                } catch (RemoteException e) {
                    k30.e("Failed to build AdLoader.", e);

                    d3_2 emptyDelegate = new d3_2();
                    c3_2 emptyLoader = new c3_2(emptyDelegate);
                    adLoader = new z5.d_2(context, emptyLoader);
                }

                z5.e_2 request = new z5.e_2(new z5.e_2.a_2());

                adLoader.a(request);
            }
        }
    }

    /**
     * Entry point for native preloading. It returns without doing anything when there is no
     * config, natives are disabled, or the native type is "none".
     */
    public static void loadMetaNative(Context context) {
        Intrinsics.f(context, "context");

        if (!AdConfig.AdPrefs.hasData(context)) {
            return;
        }

        if (!AdConfig.AdPrefs.getData(context).isNativeEnabled()) {
            return;
        }

        // When the Google fallback applies, AdMob is loaded even if nativePlatform is "meta".
        boolean isAdmobEnabled = AdConfig.AdPrefs.useGoogleFallback();
        boolean isMetaEnabled = bc.f_2.m(AdConfig.nativePlatform, "meta");

        if (!isAdmobEnabled && !isMetaEnabled) {
            return;
        }
        if (bc.h_2.q(AdConfig.AdPrefs.getData(context).getNativeAdType(), "none", true)) {
            return;
        }

        if (AdConfig.AdPrefs.useGoogleFallback()) {
            loadFirstAdmob(context);
        } else if (bc.f_2.m(AdConfig.nativePlatform, "meta")) {

            // A held Meta ad that is still valid is kept, and an invalidated one is replaced.
            if (!(metaNativeAd == null) && !metaNativeAd.isAdInvalidated()) {
                return;
            }

            if (isMetaLoading) {
                return;
            }

            // Set before loadAd so that a second call during the load returns early.
            // MetaNativeLoadListener clears it.
            isMetaLoading = true;

            String nativeAdUnitId = AdConfig.AdPrefs.getData(context).getMetaNativeId();
            NativeAd nativeAd = new NativeAd(context, nativeAdUnitId);

            MetaNativeLoadListener loadListener = new MetaNativeLoadListener(context, nativeAd);

            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(loadListener).build());
        }
    }

    /**
     * Starts the AdMob chain at the first id, and loadNextAdmob continues from there. admobIds
     * must not be empty.
     */
    public static void loadFirstAdmob(Context context) {

        if (!(admobAd == null)) {
            return;
        }

        if (isAdmobLoading) {
            return;
        }

        isAdmobLoading = true;

        String[] admobIds = AdConfig.AdPrefs.getData(context).getAdmobNativeIds();

        // Reset to 0 so that loadNextAdmob's increment tries id 1 next.
        loadIndex = 0;

        String currentAdId = admobIds[0];

        z5.r_2.a_2 videoOptionsBuilder = new z5.r_2.a_2();
        videoOptionsBuilder.a = false;
        z5.r_2 videoOptions = new z5.r_2(videoOptionsBuilder);

        g6.n_2 adFactory = g6.p_2.f.b;

        st openAdHandler = new st();

        g6.g0_2 builder = (g6.g0_2) new g6.j_2(adFactory, context, currentAdId, openAdHandler).d(context, false);

        FirstNativeAdLoadedListener adListener = new FirstNativeAdLoadedListener();

        try {
            builder.W3(new sw(adListener));
        } catch (RemoteException e) {
            k30.h("Failed to add google native ad listener", e);
        }
        try {
            km controlAd = new km(4, false, -1, false,
                    1, new s3_2(videoOptions), false, 0, 0, false);

            builder.Q0(controlAd);
        } catch (RemoteException e) {
            k30.h("Failed to specify native ad options", e);
        }

        // On failure the state is reset, and the next id is tried only when native retry is
        // enabled.
        z5.c_2 admobAdImpressionListener = new z5.c_2() {
            @Override
            public void b(z5.j_2 loadAdError) {
                isAdmobLoading = false;
                admobAd = null;

                boolean enabled = AdConfig.AdPrefs.getData(context).isNativeRetryEnabled();

                if (enabled) {
                    loadNextAdmob(context);
                }
            }

            // Logs the impression under "admob_native", counts it for "google", then drops the
            // held ad and starts the next preload.
            @Override
            public void c() {
                String platform = "admob";
                String prefKey = platform + "_native";
                String adPlatform = platform;
                String adFormat = "native";

                Context appContext = context;
                Intrinsics.f(appContext, "context");

                Bundle bundle = new Bundle();
                bundle.putString("ad_platform", adPlatform);
                bundle.putString("ad_format", adFormat);

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                firebaseAnalytics.a(bundle, prefKey);


                String defaultPlatform = "google";
                AdConfig.AdPrefs.recordImpression(appContext, defaultPlatform);

                // Cleared before loadMetaNative so the held-ad check does not block the next load.
                admobAd = null;

                NativeAdLoader.loadMetaNative(appContext);
            }
        };

        try {
            builder.H3(new u3_2(admobAdImpressionListener));
        } catch (RemoteException e) {
            k30.h("Failed to set AdListener.", e);
        }

        z5.d_2 adLoader;
        try {
            adLoader = new z5.d_2(context, builder.c());
        } catch (RemoteException e) {
            k30.e("Failed to build AdLoader.", e);

            d3_2 k30Adapter = new d3_2();
            c3_2 baseAdLoader = new c3_2(k30Adapter);
            adLoader = new z5.d_2(context, baseAdLoader);
        }

        z5.e_2 request = new z5.e_2(new z5.e_2.a_2());

        adLoader.a(request);

    }
}
