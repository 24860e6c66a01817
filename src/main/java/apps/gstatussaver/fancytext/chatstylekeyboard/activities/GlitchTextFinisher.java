/*
 * Interstitial callback that closes the held GlitchTextActivity once the ad reports it has
 * finished; the displayed event is deliberately left empty.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class GlitchTextFinisher implements InterstitialCallback {
    public final GlitchTextActivity activity;

    public GlitchTextFinisher(GlitchTextActivity activity) {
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
