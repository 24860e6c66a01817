/*
 * Handles a click in one of two ways chosen by the type code: case 0 sends the current title text
 * of an art-pic-bio row to the adapter's onCopy callback, and any other value dismisses a dialog
 * shown by the GIFs screen. Owner and payload are cast to what the branch expects, so a mismatched
 * pair throws ClassCastException.
 */
package app.chat.adapters;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.gifs.GifsActivity;

import app.layout.ArtPicBioItemBinding;

public final class GifsDialogClickListener implements View.OnClickListener {

    public final int type;

    public final Object owner;

    public final Object payload;


    public GifsDialogClickListener(Object owner, int type, Object payload) {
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
                TextArtPicBioAdapter textArtPicBioAdapter = (TextArtPicBioAdapter) owner;
                ArtPicBioItemBinding artPicBioItemBinding = (ArtPicBioItemBinding) payload;

                AppCompatTextView titleText = (AppCompatTextView) artPicBioItemBinding.titleText;

                TextArtPicBioAdapter.OnStyleActionListener styleListener = textArtPicBioAdapter.listener;
                if (styleListener != null) {
                    styleListener.onCopy(titleText.getText().toString());
                    return;
                }
                return;
            default:
                GifsActivity gifsActivity = (GifsActivity) owner;
                Dialog dialog = (Dialog) payload;
                // Dismissal is skipped once the activity is finishing or destroyed, so a click
                // arriving during teardown leaves the dialog untouched.
                if (!gifsActivity.isFinishing() && !gifsActivity.isDestroyed()) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
