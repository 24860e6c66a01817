/*
 * Rewarded-ad load callback that tries the next ID after a failure only when the config's retry
 * setting is on; otherwise a failure leaves the loader without an ad.
 */
package ads;

import android.content.Context;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class SecondaryAdFailCallback extends RewardedAdLoadCallback {
    public final SecondaryAdLoader loader;
    public final Context context;

    public SecondaryAdFailCallback(SecondaryAdLoader secondaryAdLoader, Context context) {
        this.loader = secondaryAdLoader;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The ad is cleared first because loadNext skips any loader that still holds one.
        this.loader.ad = null;
        if (AdConfig.Companion.getConfig(this.context).isRetryEnabled()) {
            SecondaryAdLoader.loadNext(this.loader, this.context);
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd secondaryAd) {
        this.loader.ad = secondaryAd;
    }
}
