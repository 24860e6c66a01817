/*
 * Interstitial callback that closes the held StylishChatActivity once the ad reports it has
 * finished; the displayed event is deliberately left empty.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class StylishChatFinisher implements InterstitialCallback {
    public final StylishChatActivity activity;

    public StylishChatFinisher(StylishChatActivity activity) {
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
