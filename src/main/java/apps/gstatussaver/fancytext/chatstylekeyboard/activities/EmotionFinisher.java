/*
 * Interstitial callback that closes the held EmotionActivity once the ad reports it has finished;
 * the displayed event is deliberately ignored.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class EmotionFinisher implements InterstitialCallback {
    public final EmotionActivity activity;

    public EmotionFinisher(EmotionActivity activity) {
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
