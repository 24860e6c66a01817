/*
 * Follows one Meta interstitial from load to dismissal and copies its state into
 * InterstitialManager and AdConfig. The listener is attached at load time, so it reports to
 * whichever caller showInterstitial stored in pendingCallback. On a load error it can switch the
 * shared network to AdMob and start an AdMob load at once, so later show requests use AdMob.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.AdRequest;
import kotlin.jvm.internal.Intrinsics;

public final class MetaInterstitialListener implements InterstitialAdListener {
    public final Context context;

    public MetaInterstitialListener(Context adContext) {
        this.context = adContext;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Clearing the ad lets loadInterstitial create a new one when scheduleNext runs.
        InterstitialManager.metaInterstitial = null;
        AdConfig.isInterstitialShowing = false;
        InterstitialCallback callback = InterstitialManager.pendingCallback;
        if (callback != null) {
            callback.onAdFinished();
        }
        InterstitialManager.scheduleNext(this.context);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The ad itself is already in metaInterstitial, because it was stored when the load began.
        InterstitialManager.loading = false;
        InterstitialManager.failed = false;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        InterstitialManager.loading = false;
        InterstitialManager.failed = true;
        InterstitialManager.metaInterstitial = null;
        Context adContext = this.context;
        // the Meta interstitial failed: switch to AdMob when the fallback is enabled
        if (Intrinsics.areEqual(AdConfig.Companion.getConfig(adContext).getInterstitialMode(), "meta") && AdConfig.Companion.getConfig(adContext).isInterstitialFallbackEnabled() || Intrinsics.areEqual(AdConfig.Companion.getConfig(adContext).getInterstitialMode(), "both") && AdConfig.Companion.getConfig(adContext).isInterstitialFallbackEnabled()) {
            // This changes the network for later loads and shows in the whole process until it is
            // set again.
            AdConfig.interstitialNetwork = "google";
        }
        // Repeats the AdMob part of loadInterstitial inline, starting at the first ID. loading was
        // cleared just above, so only a held AdMob ad stops the request.
        if (Intrinsics.areEqual(AdConfig.interstitialNetwork, "google") && InterstitialManager.admobInterstitial == null && !InterstitialManager.loading) {
            InterstitialManager.loading = true;
            InterstitialManager.failed = false;
            String[] admobInterstitialIds = AdConfig.Companion.getConfig(adContext).getAdmobInterstitialIds();
            InterstitialManager.adIndex = 0;
            com.google.android.gms.ads.interstitial.InterstitialAd.load(adContext, admobInterstitialIds[0], new AdRequest.Builder().build(), new AdmobInterstitialLoadCallback(adContext));
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // A suppressed show leaves the counter and last-show time unchanged, as in the AdMob
        // callback.
        if (!InterstitialManager.suppressDelay) {
            AdConfig.interstitialCount = 0;
            AdConfig.lastInterstitialShownTime = System.currentTimeMillis();
        }
        InterstitialCallback callback = InterstitialManager.pendingCallback;
        if (callback != null) {
            callback.onAdDisplayed();
        }
        AdConfig.isInterstitialShowing = true;
        Context adContext = this.context;
        // The analytics event and the network record mirror AdmobInterstitialCallback, with meta
        // in place of google.
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "meta");
        bundle.putString("ad_format", "interstitial");
        FirebaseAnalytics.getInstance(adContext).logEvent("meta_interstitial", bundle);
        AdConfig.Companion.recordInterstitialNetwork(adContext, "meta");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
