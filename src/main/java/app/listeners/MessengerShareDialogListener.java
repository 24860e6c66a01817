/*
 * Share-sheet row handler with the branches of GenericShareDialogListener swapped. Code 0 sends
 * the message by SMS from a NumberStyleActivity, and any other code shares it to one fixed app
 * package from a TextStyleActivity.
 */
package app.listeners;

import android.view.View;

import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.NumberStyleActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MessengerShareDialogListener implements View.OnClickListener {
    public final int type;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final String message;
    public final BottomSheetDialog dialog;

    public MessengerShareDialogListener(androidx.appcompat.app.AppCompatActivity activity, String message, BottomSheetDialog dialog, int typeCode) {
        this.type = typeCode;
        this.activity = activity;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ContextUtilsKt.shareViaSms((NumberStyleActivity) this.activity, this.message);
                // The sheet is dismissed only after the share call returns, so if shareViaSms
                // throws, the sheet stays open.
                this.dialog.dismiss();
                break;
            default:
                ContextUtilsKt.shareText((TextStyleActivity) this.activity, this.message, "com.facebook.orca");
                this.dialog.dismiss();
                break;
        }
    }
}
