/*
 * Interstitial callback that closes the held TextPlayActivity once the ad reports it has finished;
 * the displayed event is deliberately ignored.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class TextPlayFinisher implements InterstitialCallback {
    public final TextPlayActivity activity;

    public TextPlayFinisher(TextPlayActivity activity) {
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
