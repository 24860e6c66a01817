/*
 * Loader that walks the ID list like PrimaryAdLoader, but for rewarded ads, using the secondary
 * switch and ID list in the config. Each loadNext call makes at most one request, and
 * SecondaryAdLoadCallback calls it again after a failure.
 */
package ads;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryAdLoader {
    public static SecondaryAdLoader instance;
    /**
     * Starts at -1 so the first call requests index 0. An empty or used-up ID list leads to no
     * request.
     */
    public int index = -1;
    public RewardedAd ad;

    // tries the next configured ad unit id, if any is left
    public static final void loadNext(SecondaryAdLoader secondaryAdLoader, Context context) {
        String adId;
        if (AdConfig.Companion.isEnabled(context) && AdConfig.Companion.getConfig(context).isSecondaryEnabled() && secondaryAdLoader.ad == null) {
            String[] secondaryAdIds = AdConfig.Companion.getConfig(context).getSecondaryAdIds();
            // Example: with three IDs, successive failures request indices 0, 1 and 2, and the
            // next call reaches index 3 and stops.
            int nextIndex = secondaryAdLoader.index + 1;
            secondaryAdLoader.index = nextIndex;
            if (nextIndex < secondaryAdIds.length) {
                adId = secondaryAdIds[nextIndex];
            } else {
                adId = "";
            }
            if (!Intrinsics.areEqual(adId, "")) {
                RewardedAd.load(context, adId, new AdRequest.Builder().build(), new SecondaryAdLoadCallback(secondaryAdLoader, context));
            }
        }
    }
}
