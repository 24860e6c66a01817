/*
 * Runs after an interstitial finishes and opens the media viewer at the tapped position, with the
 * fragment's media list and type extras. Both branches build the same intent; a "download" media
 * type starts the activity directly, and any other type goes through the fragment's result
 * launcher.
 */
package app.chatstyle.fragments;

import android.content.Context;
import android.content.Intent;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;

import androidx.activity.result.ActivityResultLauncher;

import ads.InterstitialCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemClickListener implements InterstitialCallback {
    public final StatusMediaFragment fragment;
    public final int position;

    @Override
    public void onAdFinished() {
        // areEqual also accepts a null name, which gives false and takes the launcher branch.
        boolean isDownload = Intrinsics.areEqual(fragment.mediaTypeName, "download");
        if (isDownload) {
            Context context = fragment.getContext();
            Intent intent = new Intent(context, WaMediaActivity.class);
            intent.putStringArrayListExtra("media", fragment.mediaList);
            intent.putExtra("position", position);
            intent.putExtra("mediaType", fragment.mediaType);
            intent.putExtra("type", fragment.mediaTypeName);
            context.startActivity(intent);
        } else {
            Context context = fragment.getContext();
            ActivityResultLauncher<Intent> launcher = fragment.launcher;
            Intent intent = new Intent(context, WaMediaActivity.class);
            intent.putStringArrayListExtra("media", fragment.mediaList);
            intent.putExtra("position", position);
            intent.putExtra("mediaType", fragment.mediaType);
            intent.putExtra("type", fragment.mediaTypeName);
            // Opened for a result so the fragment can react when the viewer closes.
            launcher.launch(intent);
        }

    }

    /**
     * Nothing happens while the ad shows; navigation waits for onAdFinished.
     */
    @Override
    public void onAdDisplayed() {
    }

    /**
     * The position is captured at construction, so the viewer opens on the item tapped before the
     * ad.
     */
    public MediaItemClickListener(StatusMediaFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

}
