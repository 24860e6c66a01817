/*
 * Shares a message captured at construction from a bottom-sheet dialog, then dismisses the dialog.
 * Code 0 casts the host to NumberStyleActivity and passes package "com.whatsapp.w4b". Any other
 * code casts it to TextStyleActivity and passes "com.whatsapp". Host, message and dialog are each
 * checked non-null on every click before the share.
 */
package app.listeners;

import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.NumberStyleActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity;

import ads.ContextUtilsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class ShareWhatsAppBusinessDialogListener implements View.OnClickListener {
    /**
     * Chooses the host type and the package; only 0 selects the number-style branch.
     */
    public final int action;
    public final BottomSheetDialog dialog;
    public final AppCompatActivity host;
    /**
     * Set once at construction; repeated clicks share the identical text.
     */
    public final String message;

    public ShareWhatsAppBusinessDialogListener(AppCompatActivity hostActivity, String shareMessage, BottomSheetDialog shareDialog, int actionCode) {
        this.action = actionCode;
        this.host = hostActivity;
        this.message = shareMessage;
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NumberStyleActivity numberStyleActivity = (NumberStyleActivity) this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(numberStyleActivity, "this$0");
                String numberStyleMessage = this.message;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(numberStyleMessage, "$msg");
                BottomSheetDialog numberStyleDialog = this.dialog;
                // The null check on the dialog comes before the share, so a null dialog stops the
                // click before any text leaves the app.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(numberStyleDialog, "$dialog");
                ContextUtilsKt.shareText(numberStyleActivity, numberStyleMessage, "com.whatsapp.w4b");
                // Dismissed only after shareText returns; an exception there keeps the sheet open.
                numberStyleDialog.dismiss();
                return;
            default:
                TextStyleActivity textStyleActivity = (TextStyleActivity) this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleActivity, "this$0");
                String textStyleMessage = this.message;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleMessage, "$msg");
                BottomSheetDialog textStyleDialog = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleDialog, "$dialog");
                // The text-style branch uses package "com.whatsapp", unlike the number-style
                // branch above.
                ContextUtilsKt.shareText(textStyleActivity, textStyleMessage, "com.whatsapp");
                textStyleDialog.dismiss();
                return;
        }
    }
}
