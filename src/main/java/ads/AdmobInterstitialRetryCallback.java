/*
 * Receives results for requests made by InterstitialManager.loadNextAdmob. Unlike the first-load
 * callback, a failure here always advances to the next ID without checking the AdMob load setting.
 */
package ads;

import android.content.Context;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdmobInterstitialRetryCallback extends InterstitialAdLoadCallback {
    public final Context context;

    public AdmobInterstitialRetryCallback(Context adContext) {
        this.context = adContext;
    }

    @Override
    public final void onAdLoaded(InterstitialAd admobInterstitialAd) {
        InterstitialManager.loading = false;
        InterstitialManager.failed = false;
        InterstitialManager.admobInterstitial = admobInterstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // With loading false and the ad null, loadNextAdmob goes ahead. The chain of retries ends
        // when adIndex passes the last ID, because loadNextAdmob then marks the load failed and
        // makes no request.
        InterstitialManager.loading = false;
        InterstitialManager.failed = true;
        InterstitialManager.admobInterstitial = null;
        InterstitialManager.loadNextAdmob(this.context);
    }
}
