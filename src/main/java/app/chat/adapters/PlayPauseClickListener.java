/*
 * Handles a click in one of two ways chosen by the type code: case 0 passes a status row's current
 * title text to the text-decor adapter's onMore callback, and any other value toggles a
 * MediaPlayer between playing and paused while switching an image view's icon to match. Owner and
 * payload are cast per branch, so they must be constructed as a matching pair.
 */
package app.chat.adapters;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import app.layout.ItemStatusBinding;

public final class PlayPauseClickListener implements View.OnClickListener {

    public final int type;

    public final Object owner;

    public final Object payload;


    public PlayPauseClickListener(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        Object payload = this.payload;
        Object owner = this.owner;
        switch (type) {
            case 0:
                TextDecorAdapter textDecorAdapter = (TextDecorAdapter) owner;
                ItemStatusBinding itemStatusBinding = (ItemStatusBinding) payload;
                AppCompatTextView titleText = itemStatusBinding.titleText;

                TextDecorAdapter.OnActionListener onActionListener = textDecorAdapter.listener;
                if (onActionListener != null) {
                    onActionListener.onMore(titleText.getText().toString());
                    return;
                }
                return;
            default:
                MediaPlayer mediaPlayer = (MediaPlayer) owner;
                ImageView imageView = (ImageView) payload;
                // The icon starts as play and changes only on start: a playing player is paused
                // and shows play, and a stopped one is started and shows pause.
                int icon = R.drawable.play;
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                    icon = R.drawable.pause;
                }
                imageView.setImageResource(icon);
                return;
        }
    }
}
