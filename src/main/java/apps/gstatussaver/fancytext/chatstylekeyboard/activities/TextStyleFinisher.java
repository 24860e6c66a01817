/*
 * Interstitial callback that closes the held TextStyleActivity once the ad reports it has
 * finished; the displayed event is deliberately ignored.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class TextStyleFinisher implements InterstitialCallback {
    public final TextStyleActivity activity;

    public TextStyleFinisher(TextStyleActivity activity) {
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
