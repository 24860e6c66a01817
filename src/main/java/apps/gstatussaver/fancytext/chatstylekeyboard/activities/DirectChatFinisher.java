/*
 * Interstitial callback that closes the held DirectChatActivity once the ad reports it has
 * finished; the displayed event is deliberately left empty.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class DirectChatFinisher implements InterstitialCallback {
    public final DirectChatActivity activity;

    public DirectChatFinisher(DirectChatActivity activity) {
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
