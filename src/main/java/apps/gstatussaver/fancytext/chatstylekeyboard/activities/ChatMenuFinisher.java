/*
 * Interstitial callback that closes the held ChatMenuActivity once the ad reports it has finished;
 * the displayed event is deliberately ignored.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class ChatMenuFinisher implements InterstitialCallback {
    public final ChatMenuActivity activity;

    public ChatMenuFinisher(ChatMenuActivity activity) {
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
