/*
 * Interstitial callback that closes the held EmotionListActivity once the ad reports it has
 * finished; the displayed event is deliberately left empty.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class EmotionListFinisher implements InterstitialCallback {
    public final EmotionListActivity activity;

    public EmotionListFinisher(EmotionListActivity activity) {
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
