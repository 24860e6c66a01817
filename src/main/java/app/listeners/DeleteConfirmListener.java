/*
 * Handles the confirming answer of a delete dialog. It deletes the file at the activity's
 * currentPath, asks the media scanner to rescan that path and removes the item at the activity's
 * position from the adapter's list. It may then close the screen. If the delete fails, nothing
 * else happens and the dialog is not dismissed here.
 */
package app.listeners;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;
import app.chat.adapters.DownloadAdapter;

import java.io.File;
import java.util.ArrayList;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final WaMediaActivity activity;

    public DeleteConfirmListener(WaMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {

        File file = new File(this.activity.currentPath);
        if (file.delete()) {
            MediaScannerConnection.scanFile(this.activity, new String[]{this.activity.currentPath}, null, new EmptyMediaScanListener());
            DownloadAdapter adapter = this.activity.mediaAdapter;
            if (adapter != null) {
                int position = this.activity.position;
                ArrayList<String> paths = adapter.paths;
                // position is an int, so this removes by index. mediaList is then pointed at this
                // same list object.
                paths.remove(position);
                adapter.notifyItemRemoved(position);
                this.activity.mediaList = paths;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
            // mediaType 1 always finishes after a delete, and mediaType 0 finishes only once the
            // list is empty. With a null adapter, mediaList keeps its old size.
            if ((this.activity.mediaList.size() == 0 && this.activity.mediaType == 0) || this.activity.mediaType == 1) {
                this.activity.finishWithMediaList();
            }
        }
    }
}
