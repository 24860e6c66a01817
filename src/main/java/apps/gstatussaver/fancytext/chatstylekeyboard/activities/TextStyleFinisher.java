package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import ads.InterstitialCallback;

public final class TextStyleFinisher implements InterstitialCallback {
    public final TextStyleActivity activity;

    public TextStyleFinisher(TextStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShown() {
        this.activity.finish();
    }

    @Override
    public final void onAdClosed() {

    }
}
