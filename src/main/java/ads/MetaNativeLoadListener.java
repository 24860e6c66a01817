/*
 * Handles one Meta native request made by NativeAdLoader.loadMetaNative and keeps that class's
 * static cache in step. A successful load stores the ad only if it is the same object this
 * listener was built for. An error clears the loading flag, counts a Meta failure and, when Google
 * fallback is on, starts AdMob from the first id. An impression logs analytics, records it and
 * clears the cache so that loadMetaNative can request the next ad.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class MetaNativeLoadListener implements NativeAdListener {

    public final Context context;
    public final NativeAd ad;


    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");

        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "meta");
        bundle.putString("ad_format", "native");

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent("meta_native", bundle);

        AdConfig.AdPrefs.recordImpression(context, "meta");

        NativeAdLoader.metaNativeAd = null;

        NativeAdLoader.loadMetaNative(context);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        NativeAdLoader.isMetaLoading = false;
        NativeAdLoader.metaNativeAd = null;

        AdConfig.AdPrefs.registerMetaFailure(context);

        boolean isAdmobEnabled = AdConfig.AdPrefs.useGoogleFallback();

        if (isAdmobEnabled) {
            NativeAdLoader.loadFirstAdmob(context);
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        NativeAdLoader.isMetaLoading = false;

        NativeAd nativeAd = this.ad;


        // This ignores callbacks for any other ad, but the loading flag above is cleared in either
        // case.
        boolean isSameAd = Intrinsics.areEqual(nativeAd, ad);

        if (!isSameAd) {
            return;
        }

        NativeAdLoader.metaNativeAd = nativeAd;
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    public MetaNativeLoadListener(Context context, NativeAd nativeAd) {
        this.context = context;
        this.ad = nativeAd;
    }
}
