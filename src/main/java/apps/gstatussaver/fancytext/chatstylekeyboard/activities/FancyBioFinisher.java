/*
 * Interstitial callback that closes the held FancyBioActivity once the ad reports it has finished;
 * the displayed event is deliberately ignored.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class FancyBioFinisher implements InterstitialCallback {
    public final FancyBioActivity activity;

    public FancyBioFinisher(FancyBioActivity activity) {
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
