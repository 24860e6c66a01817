/*
 * One method to release a shown native ad, plus a static helper that records a "google"
 * impression.
 */
package ads;

import android.content.Context;

/**
 * Tracks a shown native ad. CardClickHandler's SDK half also releases one when a card is destroyed.
 */
public interface AdTracker {
    void release();

    static void trackNativeShown(Context context) {
        AdConfig.AdPrefs.recordImpression(context, "google");
    }
}
