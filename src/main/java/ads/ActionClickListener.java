package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.MoreApps;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.audios.AudiosActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.images.ImagesActivity;

/**
 * type picks the action and the expected types. 0 needs a MoreApps.Apps target. 1 needs an
 * AudiosActivity context, and any other value an ImagesActivity context, each with a Dialog
 * target. A mismatch throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Context context;
    public final Object target;

    public ActionClickListener(Context context, Object obj, int i) {
        this.type = i;
        this.context = context;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Context context = this.context;
        Object obj = this.target;
        switch (i) {
            case 0:
                MoreApps.Apps apps = (MoreApps.Apps) obj;
                ContextUtilsKt.openAppInStore(context, apps.getPackageName());
                return;
            case 1:
                AudiosActivity audiosActivity = (AudiosActivity) context;
                Dialog dialog = (Dialog) obj;
                int i2 = AudiosActivity.DEFAULT_INDEX;
                // The dialog is dismissed only while its activity is still alive.
                if (!audiosActivity.isFinishing() && !audiosActivity.isDestroyed()) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                ImagesActivity imagesActivity = (ImagesActivity) context;
                Dialog dialog2 = (Dialog) obj;
                int i3 = ImagesActivity.DEFAULT_INDEX;
                // Same rule as above: the dialog is dismissed only while the activity is alive.
                if (!imagesActivity.isFinishing() && !imagesActivity.isDestroyed()) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
