/*
 * Runs when the video delete dialog is confirmed. It deletes each file whose path is in the
 * adapter's selection, resets the selection and starts a LoadFilesTask so the list is reloaded.
 */
package videodialogs;

import android.app.Dialog;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.videos.VideosActivity;

import java.io.File;
import java.util.ArrayList;

/** Deletes the selected videos for good, clears the selection, reloads and closes the dialog. */
public final class VideoDeleteClickListener implements View.OnClickListener {
    public final VideosActivity activity;
    public final Dialog dialog;
    public final int type;

    public VideoDeleteClickListener(VideosActivity activity, Dialog dialog, int type) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> paths = activity.adapter.selectedPaths;
        if (paths != null && paths.size() != 0) {
            for (String path : paths) {
                new File(path).delete();
            }
            // The selection is reset before the reload starts, so the reloaded list begins with
            // nothing selected.
            activity.adapter.selectedPaths = new ArrayList<>();
            activity.new LoadFilesTask().execute(new String[0]);
        }
        // The dialog closes whether or not anything was selected.
        dialog.dismiss();
    }
}
