/*
 * Reads the path from the launching intent and, when one is present, plays it at once with a
 * standard MediaController for pausing and seeking. A missing extra leaves the view empty, and the
 * back button only finishes the activity.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.fileobservers;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

/** Plays the recovered video or GIF whose absolute path comes in the extra "url". */
public class VideoViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        VideoView videoView = findViewById(R.id.videoView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            videoView.setMediaController(new MediaController(this));
            // start may run before preparation ends, because VideoView begins playback once the
            // path is prepared.
            videoView.setVideoPath(url);
            videoView.start();
        }
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }
}
