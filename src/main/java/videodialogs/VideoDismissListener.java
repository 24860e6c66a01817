/*
 * Cancel handler of the delete dialog. It dismisses the dialog only while the activity is neither
 * finishing nor destroyed, so the dialog's window is never touched once the activity is going
 * away.
 */
package videodialogs;

import android.app.Dialog;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.videos.VideosActivity;

/** Closes the delete dialog while the activity is alive. */
public final class VideoDismissListener implements View.OnClickListener {
    public final VideosActivity activity;
    public final Dialog dialog;
    public final int type;

    public VideoDismissListener(VideosActivity activity, Dialog dialog, int type) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
