/*
 * Waits for the interstitial step to finish, then starts ViewImageActivity with the image's URL in
 * the "url" extra; a displayed ad alone does nothing.
 */
package app.images;

import android.content.Intent;

import ads.InterstitialCallback;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.fileobservers.ViewImageActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.images.ImagesActivity;

/** Opens the image viewer once the interstitial step is done. */
public final class ImageOpenCallback implements InterstitialCallback {
    public final ImagesActivity activity;
    public final String url;

    public ImageOpenCallback(ImagesActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onAdFinished() {
        // Started from the activity itself, so no NEW_TASK flag is needed; url goes into the extra
        // as given, null included.
        Intent intent = new Intent(activity, ViewImageActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * Left empty so the viewer opens only after the ad is finished, not while it shows.
     */
    @Override
    public final void onAdDisplayed() {
    }
}
