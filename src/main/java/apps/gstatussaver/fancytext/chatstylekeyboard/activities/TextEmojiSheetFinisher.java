/*
 * Interstitial callback that closes the held TextEmojiSheetActivity once the ad reports it has
 * finished; the displayed event is deliberately left empty.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class TextEmojiSheetFinisher implements InterstitialCallback {
    public final TextEmojiSheetActivity activity;

    public TextEmojiSheetFinisher(TextEmojiSheetActivity activity) {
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
