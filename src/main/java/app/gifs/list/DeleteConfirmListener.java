/*
 * Confirm action for a delete dialog, working on the selection kept by GifsActivity's adapter.
 */
package app.gifs.list;

import android.app.Dialog;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.gifs.GifsActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Deletes the adapter's selected files, clears the selection and starts a LoadFilesTask.
 */
public final class DeleteConfirmListener implements View.OnClickListener {
    public final GifsActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        ArrayList<String> paths = activity.adapter.selectedPaths;
        if (paths != null && paths.size() != 0) {
            for (String path : paths) {
                // The boolean from delete is ignored; the reload that follows lists whatever files
                // remain on disk.
                new File(path).delete();
            }
            activity.adapter.selectedPaths = new ArrayList<>();
            activity.new LoadFilesTask().execute(new String[0]);
        }

        // Dismissed on every path, including an empty or null selection where nothing is deleted
        // or reloaded.
        dialog.dismiss();
    }

    public DeleteConfirmListener(GifsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
