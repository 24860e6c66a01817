/*
 * Acts as an interstitial ad callback that, once the ad finishes, starts the video viewer activity
 * for a stored url from the stored activity.
 */
package app.videos;

import android.content.Intent;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.fileobservers.VideoViewActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.videos.VideosActivity;

import ads.InterstitialCallback;

public final class VideoOpenAction implements InterstitialCallback {
    public final VideosActivity activity;
    public final String url;

    public VideoOpenAction(VideosActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * The video opens only from this callback, once the ad is done; onAdDisplayed does nothing.
     */
    @Override
    public final void onAdFinished() {
        VideosActivity context = activity;
        Intent intent = new Intent(context, VideoViewActivity.class);
        // The viewer receives the url under the extra key "url", so whatever reads it must use the
        // same key.
        intent.putExtra("url", this.url);
        context.startActivity(intent);
    }

    @Override
    public final void onAdDisplayed() {
    }
}
