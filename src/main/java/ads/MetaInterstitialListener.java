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

    public MetaInterstitialListener(Context context2) {
        this.context = context2;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Clearing metaInterstitial lets loadInterstitial's null check pass for the next load.
        InterstitialManager.metaInterstitial = null;
        AdConfig.isInterstitialShowing = false;
        InterstitialCallback callback = InterstitialManager.pendingCallback;
        if (callback != null) {
            callback.onAdShown();
        }
        InterstitialManager.scheduleNext(this.context);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        InterstitialManager.loading = false;
        InterstitialManager.failed = false;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Marking the attempt failed makes the next showInterstitial call start a reload.
        InterstitialManager.loading = false;
        InterstitialManager.failed = true;
        InterstitialManager.metaInterstitial = null;
        Context context2 = this.context;
        // the Meta interstitial failed: switch to AdMob when the fallback is enabled
        if (Intrinsics.areEqual(AdConfig.Companion.getConfig(context2).getInterstitialMode(), "meta") && AdConfig.Companion.getConfig(context2).isInterstitialFallbackEnabled() || Intrinsics.areEqual(AdConfig.Companion.getConfig(context2).getInterstitialMode(), "both") && AdConfig.Companion.getConfig(context2).isInterstitialFallbackEnabled()) {
            AdConfig.interstitialNetwork = "google";
        }
        // The AdMob load also runs when interstitialNetwork was already "google", even with the
        // fallback disabled. The first id is read without a length check, so the id list must not
        // be empty.
        if (Intrinsics.areEqual(AdConfig.interstitialNetwork, "google") && InterstitialManager.admobInterstitial == null && !InterstitialManager.loading) {
            InterstitialManager.loading = true;
            InterstitialManager.failed = false;
            String[] admobInterstitialIds = AdConfig.Companion.getConfig(context2).getAdmobInterstitialIds();
            // Starting at 0 makes loadNextAdmob continue with id 1.
            InterstitialManager.adIndex = 0;
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context2, admobInterstitialIds[0], new AdRequest.Builder().build(), new AdmobInterstitialLoadCallback(context2));
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // While suppressDelay is set, this show leaves the count and the last-shown time
        // untouched, so it does not restart the frequency limit.
        if (!InterstitialManager.suppressDelay) {
            AdConfig.interstitialCount = 0;
            AdConfig.lastInterstitialShownTime = System.currentTimeMillis();
        }
        InterstitialCallback callback = InterstitialManager.pendingCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
        // Set after the callback runs. onInterstitialDismissed clears it.
        AdConfig.isInterstitialShowing = true;
        Context context2 = this.context;
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "meta");
        bundle.putString("ad_format", "interstitial");
        FirebaseAnalytics.getInstance(context2).logEvent("meta_interstitial", bundle);
        AdConfig.Companion.recordInterstitialNetwork(context2, "meta");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
