/*
 * Click handler for one row of a share bottom sheet. Code 0 sends the fixed message through a
 * general share from a NumberStyleActivity, any other code sends it by SMS from a
 * TextStyleActivity, and both then dismiss the sheet.
 */
package app.listeners;

import android.view.View;

import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.NumberStyleActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class GenericShareDialogListener implements View.OnClickListener {
    public final int type;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final String message;
    public final BottomSheetDialog dialog;

    public GenericShareDialogListener(androidx.appcompat.app.AppCompatActivity activity, String message, BottomSheetDialog dialog, int typeCode) {
        this.type = typeCode;
        this.activity = activity;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The activity cast depends on the code, so a code paired with the wrong activity class
        // throws ClassCastException before anything is shared.
        switch (this.type) {
            case 0:
                // No target package: share to any app
                ContextUtilsKt.shareText((NumberStyleActivity) this.activity, this.message, null);
                this.dialog.dismiss();
                break;
            default:
                ContextUtilsKt.shareViaSms((TextStyleActivity) this.activity, this.message);
                this.dialog.dismiss();
                break;
        }
    }
}
