/*
 * A bottom-sheet button handler that shares its fixed message to one package through
 * ContextUtilsKt.shareText and then dismisses the sheet.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionListActivity;

public final class MessageShareClickListener implements View.OnClickListener {

    public final EmotionListActivity activity;
    public final String msg;
    public final BottomSheetDialog dialog;

    public MessageShareClickListener(EmotionListActivity activity, String msg, BottomSheetDialog dialog) {
        this.activity = activity;
        this.msg = msg;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View it) {
        ContextUtilsKt.shareText(activity, msg, "com.facebook.orca");
        // The sheet is dismissed after shareText returns, whatever that call did.
        dialog.dismiss();
    }
}
