/*
 * Keeps at most one preloaded native ad per network in static fields and starts loads on demand.
 * loadForProvider is the entry point. After checking AdConfig, it either starts an AdMob load from
 * the first unit id or a Meta native banner load. AdMob failures step through the remaining unit
 * ids one per call via loadNextAd. Each impression clears the cached ad and calls loadForProvider
 * again to preload a replacement. The loading and metaLoading flags keep a second request of the
 * same network from starting while one is in flight.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.facebook.ads.NativeBannerAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoader2 {

    /**
     * Cached AdMob ad. While it is non-null, both AdMob load methods return without requesting.
     */
    public static NativeAd nativeAd;
    public static NativeBannerAd metaBannerAd;
    /**
     * True from the start of an AdMob request until its ad arrives or it fails.
     */
    public static boolean loading;
    public static boolean metaLoading;
    /**
     * Position in the AdMob unit id array of the current request. loadGoogleAd resets it to 0 and
     * loadNextAd advances it.
     */
    public static int adIndex = 0;

    /**
     * The gate checks run in order, and any failing check returns without loading: ads allowed,
     * native ads enabled, network is google or meta, and native type is not none (compared
     * ignoring case).
     */
    public static void loadForProvider(Context context) {
        if(!AdConfig.AdPrefs.canShowAds(context)) return;
        if(!AdConfig.AdPrefs.getAppData(context).isNativeEnabled()) return;
        if(!Intrinsics.areEqual(AdConfig.network, "google") && !Intrinsics.areEqual(AdConfig.network, "meta")) return;
        if(StringsKt.equals(AdConfig.AdPrefs.getAppData(context).getNativeType(), "none", true)) return;

        if(Intrinsics.areEqual(AdConfig.network, "google")) {
            loadGoogleAd(context);
        } else if(Intrinsics.areEqual(AdConfig.network, "meta")) {
            // A Meta request starts only when no usable banner is cached (absent or invalidated)
            // and none is already loading.
            if((metaBannerAd == null || metaBannerAd.isAdInvalidated()) && !metaLoading) {
                metaLoading = true;
                var ad = new NativeBannerAd(context, AdConfig.AdPrefs.getAppData(context).getMetaNativeId());
                var listener = new MetaNativeListener(context, ad);
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
            }
        }
    }

    public static void loadGoogleAd(Context context) {
        if(nativeAd != null) return;
        if(loading) return;
        loading = true;

        // Resetting to 0 means a later loadNextAd call moves on to the unit at index 1.
        adIndex = 0;
        var unit = AdConfig.AdPrefs.getAppData(context).getAdmobNativeIds()[0];

        var videoOptionsBuilder = new VideoOptions.Builder();
        // Video content in native ads starts with sound on.
        videoOptionsBuilder.setStartMuted(false);
        var videoOptions = videoOptionsBuilder.build();

        var builder = new AdLoader.Builder(context, unit);
        try {
            // The if (false) throw blocks never run. They only give each catch clause for the
            // checked RemoteException a statement that can throw it.
            if (false) {
                throw (RemoteException) null;
            }
            // On success the ad arrives here. Clearing loading and storing the ad publishes it
            // through the static field.
            builder.forNativeAd(ad -> {
                loading = false;
                nativeAd = ad;
            });
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to add google native ad listener", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to specify native ad options", e);
        }

        // Unlike the listener used by loadNextAd, this one retries only when the app data enables
        // native retries.
        AdListener listener = new AdListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                loading = false;
                nativeAd = null;
                if(AdConfig.AdPrefs.getAppData(context).isNativeRetryEnabled()) loadNextAd(context);
            }

            @Override
            public final void onAdImpression() {
                Bundle bundle = new Bundle();
                bundle.putString("ad_platform", "admob");
                bundle.putString("ad_format", "native");
                FirebaseAnalytics.getInstance(context).logEvent("admob".concat("_native"), bundle);
                AdConfig.AdPrefs.recordNativeShown(context, "google");
                // Clearing the used ad lets loadForProvider preload the next one.
                nativeAd = null;
                loadForProvider(context);
            }
        };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.withAdListener(listener);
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
            // If building fails, a plain loader for the same unit is built so loadAd still runs.
            // It has no native callback or listener attached.
            adLoader = new AdLoader.Builder(context, unit).build();
        }
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Tries the next AdMob unit id after a failure. Each call advances adIndex by one, so repeated
     * failures walk the array once and then stop.
     */
    public static final void loadNextAd(Context context) {
        if(nativeAd != null || loading) return;
        loading = true;
        var unitId = AdConfig.AdPrefs.getAppData(context).getAdmobNativeIds();
        adIndex += 1;
        // For example, with three ids and adIndex 2, adIndex becomes 3 and unit is empty. loading
        // is then reset so a later loadForProvider can start over. An empty id inside the array
        // also ends the chain.
        var unit = adIndex < unitId.length ? unitId[adIndex] : "";
        if(Intrinsics.areEqual(unit, "")) { // Stop trying if all are finished
            loading = false;
            return;
        }

        var videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(false);
        var videoOptions = videoOptionsBuilder.build();

        var builder = new AdLoader.Builder(context, unit);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.forNativeAd(ad -> {
                loading = false;
                nativeAd = ad;
            });
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to add google native ad listener", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to specify native ad options", e);
        }

        // Failures of this fallback request go to AdmobNativeListener2, which calls this method
        // again for the following id whatever the retry setting.
        var listener = new AdmobNativeListener2(context);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.withAdListener(listener);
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
            adLoader = new AdLoader.Builder(context, unit).build();
        }
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
