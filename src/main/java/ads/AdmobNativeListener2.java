/*
 * Listener that NativeAdLoader2.loadNextAd attaches to each fallback AdMob native request. It
 * writes to the loader's static fields: on failure it clears them and tries the next unit id, and
 * on impression it logs analytics and preloads a replacement through loadForProvider.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdmobNativeListener2 extends AdListener {

    public final Context context;

    public AdmobNativeListener2(Context context) {
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // loading must be false before calling loadNextAd, which returns at once while it is set.
        NativeAdLoader2.loading = false;
        NativeAdLoader2.nativeAd = null;
        NativeAdLoader2.loadNextAd(context);
    }

    @Override
    public final void onAdImpression() {
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_format", "native");
        FirebaseAnalytics.getInstance(context).logEvent("admob".concat("_native"), bundle);
        AdConfig.AdPrefs.recordNativeShown(context, "google");
        // loadGoogleAd returns early while nativeAd is non-null, so the cached ad must be cleared
        // first for a new request to start.
        NativeAdLoader2.nativeAd = null;
        NativeAdLoader2.loadForProvider(context);
    }
}
