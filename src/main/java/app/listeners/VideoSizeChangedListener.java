/*
 * Attaches a new media controller, anchored to the video view, each time the player reports a
 * video size. The width and height are not used, and every report creates a fresh controller and
 * sets it on the view.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.MediaController;
import android.widget.VideoView;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final WaMediaActivity activity;
    public final VideoView video;

    public VideoSizeChangedListener(VideoView video, WaMediaActivity activity) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        WaMediaActivity mediaActivity = this.activity;
        Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
        VideoView videoView = this.video;
        Intrinsics.checkNotNullParameter(videoView, "$this_apply");
        // Built with the activity as its context.
        MediaController mediaController = new MediaController(mediaActivity);
        videoView.setMediaController(mediaController);
        // Anchoring positions the controller's controls relative to the video view.
        mediaController.setAnchorView(videoView);
    }
}
