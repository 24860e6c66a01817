/*
 * Interstitial callback that closes the held NumberStyleActivity once the ad reports it has
 * finished; the displayed event is deliberately left empty.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class NumberStyleFinisher implements InterstitialCallback {
    public final NumberStyleActivity activity;

    public NumberStyleFinisher(NumberStyleActivity activity) {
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
