/*
 * Listener for one Meta native banner request started by NativeAdLoader2.loadForProvider. It
 * stores its result in the loader's static metaBannerAd and metaLoading fields. On error it asks
 * AdConfig to switch the native network and falls back to an AdMob load if the network is now
 * google. On impression it logs analytics, records the view and starts the next load.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class MetaNativeListener implements NativeAdListener {

    public final Context context;
    public final NativeBannerAd ad;

    public MetaNativeListener(Context context, NativeBannerAd ad) {
        this.context = context;
        this.ad = ad;
    }

    @Override
    public final void onError(Ad slot, AdError error) {
        NativeAdLoader2.metaLoading = false;
        NativeAdLoader2.metaBannerAd = null;
        // AdConfig.network is read again after the switch. Only the value google starts an
        // immediate fallback load; any other value loads nothing here.
        AdConfig.AdPrefs.switchNativeNetwork(context);
        if(Intrinsics.areEqual(AdConfig.network, "google")) {
            NativeAdLoader2.loadGoogleAd(context);
        }
    }

    @Override
    public final void onAdLoaded(Ad slot) {
        // The flag is cleared before the slot check, so a later loadForProvider call can start a
        // new request even when the callback is ignored.
        NativeAdLoader2.metaLoading = false;
        // Only the ad this listener was created for is cached. A callback carrying any other ad
        // object is dropped.
        if(!Intrinsics.areEqual(ad, slot)) {
            return;
        }
        NativeAdLoader2.metaBannerAd = ad;
    }

    @Override
    public final void onAdClicked(Ad slot) {
        // No op
    }

    @Override
    public final void onLoggingImpression(Ad slot) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "meta");
        bundle.putString("ad_format", "native");
        FirebaseAnalytics.getInstance(context).logEvent("meta".concat("_native"), bundle);
        AdConfig.AdPrefs.recordNativeShown(context, "meta");
        // With the cached banner cleared, the null check in loadForProvider passes and a fresh
        // request can start.
        NativeAdLoader2.metaBannerAd = null;
        NativeAdLoader2.loadForProvider(context);
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        // No op
    }
}
