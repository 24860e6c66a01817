/*
 * Interstitial callback that closes the held TextArtPicActivity once the ad reports it has
 * finished; the displayed event is deliberately left empty.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class TextArtPicFinisher implements InterstitialCallback {
    public final TextArtPicActivity activity;

    public TextArtPicFinisher(TextArtPicActivity activity) {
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
