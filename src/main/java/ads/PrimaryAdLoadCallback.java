/*
 * Receives the results of a rewarded interstitial request made by PrimaryAdLoader.loadNext. It
 * stores a loaded ad on the loader, or tries the next ID after a failure.
 */
package ads;

import android.content.Context;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class PrimaryAdLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final PrimaryAdLoader loader;
    public final Context context;

    public PrimaryAdLoadCallback(PrimaryAdLoader primaryAdLoader, Context context) {
        this.loader = primaryAdLoader;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The ad must be null before loadNext is called, because loadNext does nothing while an ad
        // is held. The retries end once loadNext runs past the last ID.
        this.loader.ad = null;
        PrimaryAdLoader.loadNext(this.loader, this.context);
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd primaryAd) {
        this.loader.ad = primaryAd;
    }
}
