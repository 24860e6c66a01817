/*
 * Receives the result of the first AdMob interstitial request, which is made with the first
 * configured ID. It stores a loaded ad in InterstitialManager, or, when the AdMob load setting is
 * on, moves on to the next ID after a failure.
 */
package ads;

import android.content.Context;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;

    public AdmobInterstitialLoadCallback(Context adContext) {
        this.context = adContext;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // loading must be cleared before loadNextAdmob is called, because that method returns at
        // once while loading is true.
        InterstitialManager.loading = false;
        InterstitialManager.failed = true;
        InterstitialManager.admobInterstitial = null;
        if (AdConfig.Companion.getConfig(this.context).isAdmobLoadEnabled()) {
            InterstitialManager.loadNextAdmob(this.context);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd admobInterstitialAd) {
        InterstitialManager.loading = false;
        InterstitialManager.failed = false;
        InterstitialManager.admobInterstitial = admobInterstitialAd;
    }
}
