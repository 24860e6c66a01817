/*
 * Receives the results of requests made by SecondaryAdLoader.loadNext. A failure always moves on
 * to the next ID, and the chain ends once the ID list is used up.
 */
package ads;

import android.content.Context;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class SecondaryAdLoadCallback extends RewardedAdLoadCallback {
    public final SecondaryAdLoader loader;
    public final Context context;

    public SecondaryAdLoadCallback(SecondaryAdLoader secondaryAdLoader, Context adContext) {
        this.loader = secondaryAdLoader;
        this.context = adContext;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.loader.ad = null;
        SecondaryAdLoader.loadNext(this.loader, this.context);
    }

    @Override
    public final void onAdLoaded(RewardedAd secondaryAd) {
        // While an ad is held here, further loadNext calls make no request.
        this.loader.ad = secondaryAd;
    }
}
