/*
 * Interstitial callback that closes the held StatusSaverActivity once the ad reports it has
 * finished; the displayed event is deliberately left empty.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class StatusSaverFinisher implements InterstitialCallback {
    public final StatusSaverActivity activity;

    public StatusSaverFinisher(StatusSaverActivity activity) {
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
