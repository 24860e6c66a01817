/*
 * Interstitial callback that closes the held SavedStatusActivity once the ad reports it has
 * finished; the displayed event is deliberately left empty.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class SavedStatusFinisher implements InterstitialCallback {
    public final SavedStatusActivity activity;

    public SavedStatusFinisher(SavedStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFinished() {
        this.activity.finish();
    }

    @Override
    public final void onAdDisplayed() {

    }
}
