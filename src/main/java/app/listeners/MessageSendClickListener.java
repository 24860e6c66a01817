/*
 * A bottom-sheet button handler that sends the message it was built with through
 * ContextUtilsKt.shareViaSms and then dismisses its sheet, so one tap both shares and closes.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionListActivity;

public final class MessageSendClickListener implements View.OnClickListener {

    public final EmotionListActivity activity;
    public final String msg;
    public final BottomSheetDialog dialog;

    /**
     * The message is fixed at creation and not read from the sheet on click.
     */
    public MessageSendClickListener(EmotionListActivity activity, String msg, BottomSheetDialog dialog) {
        this.activity = activity;
        this.msg = msg;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View it) {
        ContextUtilsKt.shareViaSms(activity, msg);
        dialog.dismiss();
    }
}
