/*
 * Both Companion calls go straight to AdConfig.AdPrefs and parse the stored settings again each
 * time.
 */
package ads;

import android.content.Context;

import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.ApplicationData;

/**
 * The ad settings as NumberStyleActivity reaches them; the same values as AdConfig.
 */
public final class AppData {
    /**
     * Neither read nor written by the Companion methods, which always go to AdConfig.AdPrefs
     * instead.
     */
    public static ApplicationData applicationData;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public boolean isAdsEnabled(Context context) {
            return AdConfig.AdPrefs.isAdsEnabled(context);
        }

        public ApplicationData getAdSettings(Context context) {
            return AdConfig.AdPrefs.getApplicationData(context);
        }
    }
}
