/*
 * Once the video is prepared, registers a size-change listener on the player and starts playback.
 * VideoSizeChangedListener therefore attaches the media controls only after the player reports a
 * size.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.VideoView;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView video;
    public final WaMediaActivity activity;

    public VideoPreparedListener(VideoView video, WaMediaActivity activity) {
        this.video = video;
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        VideoView videoView = this.video;
        Intrinsics.checkNotNullParameter(videoView, "$this_apply");
        WaMediaActivity mediaActivity = this.activity;
        Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
        // Passes the same video view and activity on to the size listener.
        player.setOnVideoSizeChangedListener(new VideoSizeChangedListener(videoView, mediaActivity));
        videoView.start();
    }
}
