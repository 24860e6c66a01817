/*
 * Both Companion calls go straight to AdConfig.AdPrefs, so the answer follows the stored my_data
 * JSON, parsed again on each call; nothing is cached here.
 */
package ads;

import android.content.Context;

import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.ApplicationData;

/**
 * The ad settings as TextStyleActivity reaches them; the same values as AdConfig.
 */
public final class AdSettings {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public boolean shouldShowAds(Context context) {
            return AdConfig.AdPrefs.isAdsEnabled(context);
        }

        public ApplicationData getData(Context context) {
            return AdConfig.AdPrefs.getApplicationData(context);
        }
    }
}
