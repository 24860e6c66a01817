/*
 * Handles a click in one of three ways chosen by the type code: case 0 sends the title text of an
 * art-pic-bio row to the adapter's onSave callback, case 1 deletes the audio files selected in the
 * audios screen, and any other value does the same for the images screen. Both delete branches
 * keep one order: delete each selected path from disk, replace the adapter's selection with a new
 * empty list, start a file-loading task, then dismiss the dialog.
 */
package app.chat.adapters;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.audios.AudiosActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.images.ImagesActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.layout.ArtPicBioItemBinding;

public final class FileDeleteClickListener implements View.OnClickListener {

    public final int type;

    public final Object owner;

    public final Object payload;


    public FileDeleteClickListener(Object owner, int type, Object payload) {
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

                // The binding's title field is cast, so it must hold an AppCompatTextView.
                AppCompatTextView titleText = (AppCompatTextView) artPicBioItemBinding.titleText;

                TextArtPicBioAdapter.OnStyleActionListener styleListener = textArtPicBioAdapter.listener;
                if (styleListener != null) {
                    styleListener.onSave(titleText.getText().toString());
                    return;
                }
                return;
            case 1:
                AudiosActivity audiosActivity = (AudiosActivity) owner;
                Dialog audioDialog = (Dialog) payload;
                ArrayList<String> audios = audiosActivity.adapter.selectedPaths;
                // With a null or empty selection nothing is deleted or reloaded, yet the dialog
                // below still closes.
                if (audios != null && audios.size() != 0) {
                    Iterator<String> audioIterator = audios.iterator();
                    while (audioIterator.hasNext()) {
                        // Each path becomes a File and is deleted in turn; the boolean result of
                        // delete is not checked, so the loop moves on either way.
                        new File(audioIterator.next()).delete();
                    }
                    // Resetting the selection means a repeated click finds no paths and deletes
                    // nothing again.
                    audiosActivity.adapter.selectedPaths = new ArrayList<>();
                    audiosActivity.new LoadFilesTask().execute(new String[0]);
                }
                audioDialog.dismiss();
                return;
            default:
                ImagesActivity imagesActivity = (ImagesActivity) owner;
                Dialog imageDialog = (Dialog) payload;
                ArrayList<String> images = imagesActivity.adapter.selectedPaths;
                if (images != null && images.size() != 0) {
                    Iterator<String> imageIterator = images.iterator();
                    while (imageIterator.hasNext()) {
                        new File(imageIterator.next()).delete();
                    }
                    imagesActivity.adapter.selectedPaths = new ArrayList<>();
                    imagesActivity.new LoadFilesTask().execute(new String[0]);
                }
                imageDialog.dismiss();
                return;
        }
    }
}
