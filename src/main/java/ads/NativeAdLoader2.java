package ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.facebook.ads.NativeBannerAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import g6.c3_2;
import g6.d3_2;
import g6.s3_2;
import g6.u3_2;

import j7.k30;
import j7.km;
import j7.st;
import j7.sw;

/**
 * Keeps at most one pending native ad per network in static fields. The loading flags stop a
 * second request from starting while one is still in flight.
 */
public final class NativeAdLoader2 {

    public static n6.b_2 nativeAd;
    public static NativeBannerAd metaBannerAd;
    public static boolean loading;
    public static boolean metaLoading;
    /**
     * Position in the AdMob native id list. loadGoogleAd resets it to 0 and loadNextAd moves it
     * forward one step per call.
     */
    public static int adIndex = 0;

    /**
     * Returns without loading unless ads may be shown, native ads are enabled, the network matches
     * "google" or "meta", and the native type is not "none".
     */
    public static void loadForProvider(Context context) {
        if(!AdConfig.AdPrefs.canShowAds(context)) return;
        if(!AdConfig.AdPrefs.getAppData(context).isNativeEnabled()) return;
        if(!bc.f_2.m(AdConfig.network, "google") && !bc.f_2.m(AdConfig.network, "meta")) return;
        if(bc.h_2.q(AdConfig.AdPrefs.getAppData(context).getNativeType(), "none", true)) return;

        if(bc.f_2.m(AdConfig.network, "google")) {
            loadGoogleAd(context);
        } else if(bc.f_2.m(AdConfig.network, "meta")) {
            // A new Meta request starts only when there is no cached ad or the cached one is
            // invalidated, and no request is running.
            if((metaBannerAd == null || metaBannerAd.isAdInvalidated()) && !metaLoading) {
                // Set before loadAd so a repeat call made before the callback does not start a
                // second request. MetaNativeListener clears it.
                metaLoading = true;
                var ad = new NativeBannerAd(context, AdConfig.AdPrefs.getAppData(context).getMetaNativeId());
                var listener = new MetaNativeListener(context, ad);
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
            }
        }
    }

    /**
     * Does nothing while an ad is cached or a request is running. The id array must not be empty,
     * because index 0 is read.
     */
    public static void loadGoogleAd(Context context) {
        if(nativeAd != null) return;
        if(loading) return;
        loading = true;

        // Restarts the fallback chain, so the first loadNextAd call uses index 1.
        adIndex = 0;
        var unit = AdConfig.AdPrefs.getAppData(context).getAdmobNativeIds()[0];

        var videoOptionsBuilder = new z5.r_2.a_2();
        videoOptionsBuilder.a = false;
        var videoOptions = new z5.r_2(videoOptionsBuilder);

        g6.n_2 clientApi = g6.p_2.f.b;
        var builder = (g6.g0_2) new g6.j_2(clientApi, context, unit, new st()).d(context, false);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // On success the ad is cached and loading is cleared. Later loads are then skipped
            // until an impression sets nativeAd back to null.
            builder.W3(new sw(ad -> {
                loading = false;
                nativeAd = ad;
            }));
        } catch (RemoteException e) {
            k30.h("Failed to add google native ad listener", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.Q0(new km(4, false, -1, false, 1, new s3_2(videoOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            k30.h("Failed to specify native ad options", e);
        }

        z5.c_2 listener = new z5.c_2() {
            @Override
            public final void b(z5.j_2 error) {
                loading = false;
                nativeAd = null;
                if(AdConfig.AdPrefs.getAppData(context).isNativeRetryEnabled()) loadNextAd(context);
            }

            @Override
            public final void c() {
                Bundle bundle = new Bundle();
                bundle.putString("ad_platform", "admob");
                bundle.putString("ad_format", "native");
                FirebaseAnalytics.getInstance(context).a(bundle, "admob".concat("_native"));
                AdConfig.AdPrefs.recordNativeShown(context, "google");
                // Must be cleared before loadForProvider, or loadGoogleAd returns early and no
                // replacement loads.
                nativeAd = null;
                loadForProvider(context);
            }
        };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.H3(new u3_2(listener));
        } catch (RemoteException e) {
            k30.h("Failed to set AdListener.", e);
        }

        z5.d_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new z5.d_2(context, builder.c());
        } catch (RemoteException e) {
            k30.e("Failed to build AdLoader.", e);
            adLoader = new z5.d_2(context, new c3_2(new d3_2()));
        }
        adLoader.a(new z5.e_2(new z5.e_2.a_2()));
    }

    /**
     * Tries the remaining ids in order after a failure. With 3 ids, successive failures use index
     * 1, then index 2. Index 3 is past the end, gives "", and stops.
     */
    public static final void loadNextAd(Context context) {
        if(nativeAd != null || loading) return;
        loading = true;
        var unitId = AdConfig.AdPrefs.getAppData(context).getAdmobNativeIds();
        adIndex += 1;
        var unit = adIndex < unitId.length ? unitId[adIndex] : "";
        if(bc.f_2.m(unit, "")) { // Stop trying if all are finished
            return;
        }

        var videoOptionsBuilder = new z5.r_2.a_2();
        videoOptionsBuilder.a = false;
        var videoOptions = new z5.r_2(videoOptionsBuilder);

        g6.n_2 clientApi = g6.p_2.f.b;
        var builder = (g6.g0_2) new g6.j_2(clientApi, context, unit, new st()).d(context, false);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.W3(new sw(ad -> {
                loading = false;
                nativeAd = ad;
            }));
        } catch (RemoteException e) {
            k30.h("Failed to add google native ad listener", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.Q0(new km(4, false, -1, false, 1, new s3_2(videoOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            k30.h("Failed to specify native ad options", e);
        }

        // Later failures in the chain go through AdmobNativeListener2, which calls back into this
        // method.
        var listener = new AdmobNativeListener2(context);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.H3(new u3_2(listener));
        } catch (RemoteException e) {
            k30.h("Failed to set AdListener.", e);
        }

        z5.d_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new z5.d_2(context, builder.c());
        } catch (RemoteException e) {
            k30.e("Failed to build AdLoader.", e);
            adLoader = new z5.d_2(context, new c3_2(new d3_2()));
        }
        adLoader.a(new z5.e_2(new z5.e_2.a_2()));
    }
}
