/*
 * Walks the configured rewarded interstitial ad unit IDs in order until one loads, keeping the
 * loaded ad and the current position on a loader object. Each loadNext call makes at most one
 * request, and PrimaryAdLoadCallback calls it again after a failure.
 */
package ads;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryAdLoader {
    public static PrimaryAdLoader instance;
    /**
     * Starts at -1 so the first loadNext uses index 0. Nothing here resets it, so once it passes
     * the end, this loader makes no further requests.
     */
    public int index = -1;
    public RewardedInterstitialAd ad;

    // tries the next configured ad unit id, if any is left
    public static final void loadNext(PrimaryAdLoader primaryAdLoader, Context context) {
        String adId;
        if (AdConfig.Companion.isEnabled(context) && AdConfig.Companion.getConfig(context).isPrimaryEnabled() && primaryAdLoader.ad == null) {
            String[] primaryAdIds = AdConfig.Companion.getConfig(context).getPrimaryAdIds();
            // Example: with two IDs, calls request index 0 and then index 1. A third call sets the
            // index to 2 and makes no request.
            int nextIndex = primaryAdLoader.index + 1;
            primaryAdLoader.index = nextIndex;
            if (nextIndex < primaryAdIds.length) {
                adId = primaryAdIds[nextIndex];
            } else {
                adId = "";
            }
            if (!Intrinsics.areEqual(adId, "")) {
                RewardedInterstitialAd.load(context, adId, new AdRequest.Builder().build(), new PrimaryAdLoadCallback(primaryAdLoader, context));
            }
        }
    }
}
