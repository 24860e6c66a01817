/*
 * Receives the result of one rewarded-interstitial load and writes it into the PrimaryAdLoader's
 * ad field, the only state the two share. A success stores the ad; a failure clears it and may
 * start the next load through PrimaryAdLoader.loadNext.
 */
package ads;

import android.content.Context;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class PrimaryAdRetryCallback extends RewardedInterstitialAdLoadCallback {

    public final Context context;
    public final PrimaryAdLoader loader;

    public PrimaryAdRetryCallback(PrimaryAdLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    /**
     * On failure the stored ad is dropped. The next unit is tried only if primary-ad retry is
     * enabled.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Cleared first, so a failed load never leaves an older ad in loader.ad.
        loader.ad = null;
        // The flag is read when the failure arrives, so turning it off ends the chain at the next
        // failure.
        if(AdConfig.AdPrefs.getAppData(context).isPrimaryAdRetryEnabled())
            PrimaryAdLoader.loadNext(loader, context);
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd loaded) {
        // The cast throws ClassCastException if the loaded object is not an RewardedInterstitialAd.
        loader.ad = (RewardedInterstitialAd) loaded;
    }
}
