/*
 * Routes one click to one of three actions chosen by an int code fixed at construction: opening a
 * promoted app's store page, or dismissing a dialog owned by one of two activities. The type of
 * the stored target and context depends on the code, so a wrong pairing fails with a
 * ClassCastException only when the click happens.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.MoreApps;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.audios.AudiosActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.images.ImagesActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Context context;
    public final Object target;

    public ActionClickListener(Context context, Object clickTarget, int actionType) {
        this.type = actionType;
        this.context = context;
        this.target = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.type;
        Context context = this.context;
        Object clickTarget = this.target;
        // Code 0 expects the target to be a MoreApps.Apps. Code 1 expects an AudiosActivity
        // context and a Dialog target. Every other value, including negatives, falls to the
        // ImagesActivity branch.
        switch (actionType) {
            case 0:
                MoreApps.Apps apps = (MoreApps.Apps) clickTarget;
                ContextUtilsKt.openAppInStore(context, apps.getPackageName());
                return;
            case 1:
                AudiosActivity audiosActivity = (AudiosActivity) context;
                Dialog dialog = (Dialog) clickTarget;
                // The dismiss is skipped once the activity is finishing or destroyed, so it never
                // runs against an activity that is closing.
                if (!audiosActivity.isFinishing() && !audiosActivity.isDestroyed()) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                ImagesActivity imagesActivity = (ImagesActivity) context;
                Dialog imagesDialog = (Dialog) clickTarget;
                // Same guard as the audio branch, applied to the images activity.
                if (!imagesActivity.isFinishing() && !imagesActivity.isDestroyed()) {
                    imagesDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
