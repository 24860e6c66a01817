/*
 * Handles a click in one of three ways chosen by the type code: case 0 sends an art-pic-bio row's
 * title text to the adapter's onDelete callback, case 1 opens an app's store link, and any other
 * value toggles a MediaPlayer and updates a button image. Owner and payload must suit the branch
 * the type selects, since both are cast unchecked.
 */
package app.chat.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.MoreApps;

import app.layout.ArtPicBioItemBinding;

import ads.ContextUtilsKt;

public final class MediaOrAppClickListener implements View.OnClickListener {

    public final int type;

    public final Object owner;

    public final Object payload;


    public MediaOrAppClickListener(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                TextArtPicBioAdapter textArtPicBioAdapter = (TextArtPicBioAdapter) owner;
                ArtPicBioItemBinding artPicBioItemBinding = (ArtPicBioItemBinding) payload;

                AppCompatTextView appCompatTextView = (AppCompatTextView) artPicBioItemBinding.titleText;

                TextArtPicBioAdapter.OnStyleActionListener styleListener = textArtPicBioAdapter.listener;
                if (styleListener != null) {
                    styleListener.onDelete(appCompatTextView.getText().toString());
                    return;
                }
                return;
            case 1:
                Context context = (Context) owner;
                MoreApps.Apps apps = (MoreApps.Apps) payload;
                ContextUtilsKt.openAppInStore(context, apps.getAppLink());
                return;
            default:
                MediaPlayer mediaPlayer = (MediaPlayer) owner;
                ImageView imageView = (ImageView) payload;
                // The icon shows the action the next tap will take: a playing player is paused and
                // the play image is set, and a stopped one is started and the pause image is set.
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
