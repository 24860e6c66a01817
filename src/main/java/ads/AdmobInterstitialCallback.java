/*
 * Reacts to the full-screen lifecycle of one shown AdMob interstitial. It updates the shared state
 * in InterstitialManager and AdConfig and hands control back to the waiting caller through
 * InterstitialCallback. InterstitialManager.showInterstitial attaches a new instance just before
 * each show, so one instance serves one display.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

public final class AdmobInterstitialCallback extends FullScreenContentCallback {
    public final InterstitialCallback callback;
    public final Context context;

    public AdmobInterstitialCallback(Context context, InterstitialCallback interstitialCallback) {
        this.callback = interstitialCallback;
        this.context = context;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing the ad first lets scheduleNext and loadInterstitial start a fresh request,
        // since both load only while admobInterstitial is null.
        InterstitialManager.admobInterstitial = null;
        AdConfig.isInterstitialShowing = false;
        InterstitialCallback interstitialCallback = this.callback;
        if (interstitialCallback != null) {
            interstitialCallback.onAdFinished();
        }
        InterstitialManager.scheduleNext(this.context);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show leaves admobInterstitial in place, so the next show request tries the same
        // ad again. Only the suppress flag is reset before the caller continues.
        InterstitialManager.suppressDelay = false;
        InterstitialCallback interstitialCallback = this.callback;
        if (interstitialCallback != null) {
            interstitialCallback.onAdFinished();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // A suppressed show leaves the interstitial count and last-show time untouched, so it does
        // not restart the interval between regular shows.
        if (!InterstitialManager.suppressDelay) {
            AdConfig.interstitialCount = 0;
            AdConfig.lastInterstitialShownTime = System.currentTimeMillis();
        }
        InterstitialCallback interstitialCallback = this.callback;
        if (interstitialCallback != null) {
            interstitialCallback.onAdDisplayed();
        }
        AdConfig.isInterstitialShowing = true;
        Context context = this.context;
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_format", "interstitial");
        FirebaseAnalytics.getInstance(context).logEvent("admob_interstitial", bundle);
        // Records google as the network that displayed this ad, next to the analytics event above.
        AdConfig.Companion.recordInterstitialNetwork(context, "google");
    }
}
