/*
 * Interstitial callback that closes the held TextRepeaterActivity once the ad reports it has
 * finished; the displayed event is deliberately left empty.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class TextRepeaterFinisher implements InterstitialCallback {
    public final TextRepeaterActivity activity;

    public TextRepeaterFinisher(TextRepeaterActivity activity) {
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
