/*
 * Interstitial callback that closes the held TextDecorActivity once the ad reports it has
 * finished; the displayed event is deliberately ignored.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class TextDecorFinisher implements InterstitialCallback {
    public final TextDecorActivity activity;

    public TextDecorFinisher(TextDecorActivity activity) {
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
