/*
 * Callback that finishes the held TextToEmojiActivity only once the interstitial ad is done; the
 * ad being displayed triggers nothing.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class TextToEmojiFinisher implements InterstitialCallback {

    public final TextToEmojiActivity activity;

    public TextToEmojiFinisher(TextToEmojiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished() {
        activity.finish();
    }

    @Override
    public void onAdDisplayed() {
    }
}
