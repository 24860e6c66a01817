/*
 * Interstitial callback that carries one file path and, once the ad finishes, starts
 * VideoViewActivity from the GIF screen to show that file.
 */
package app.gifs.list;

import android.content.Context;
import android.content.Intent;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.fileobservers.VideoViewActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.gifs.GifsActivity;

import ads.InterstitialCallback;

public final class VideoOpenCallback implements InterstitialCallback {
    public final GifsActivity activity;
    public final String url;

    @Override
    public final void onAdDisplayed() {
    }

    /**
     * The viewer opens once the ad is done, not when it appears. onAdDisplayed does nothing.
     */
    @Override
    public final void onAdFinished() {
        Context context;

        Intent intent = new Intent(context = this.activity, VideoViewActivity.class);
        // The extra named url holds the file's absolute path as built in ItemClickListener, not a
        // network address.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public VideoOpenCallback(GifsActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }
}
