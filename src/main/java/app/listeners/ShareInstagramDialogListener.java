/*
 * Shares a message captured at construction from a bottom-sheet dialog, then dismisses the dialog.
 * Code 0 casts the host to NumberStyleActivity and passes package "com.instagram.android". Any
 * other code casts it to TextStyleActivity and passes "com.whatsapp.w4b". On each click the host,
 * message and dialog are all checked non-null before shareText is called.
 */
package app.listeners;

import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.NumberStyleActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity;

import ads.ContextUtilsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class ShareInstagramDialogListener implements View.OnClickListener {
    /**
     * Picks the host type and the target package; only 0 is a distinct case.
     */
    public final int action;
    public final BottomSheetDialog dialog;
    public final AppCompatActivity host;
    /**
     * Fixed when the listener is built, so every click sends the same text even if the screen has
     * changed since.
     */
    public final String message;

    public ShareInstagramDialogListener(AppCompatActivity hostActivity, String shareMessage, BottomSheetDialog shareDialog, int actionCode) {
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
                // A null dialog throws here, before anything is shared.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(numberStyleDialog, "$dialog");
                ContextUtilsKt.shareText(numberStyleActivity, numberStyleMessage, "com.instagram.android");
                // Dismissal comes after shareText returns, so an exception from the share leaves
                // the dialog open.
                numberStyleDialog.dismiss();
                return;
            default:
                TextStyleActivity textStyleActivity = (TextStyleActivity) this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleActivity, "this$0");
                String textStyleMessage = this.message;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleMessage, "$msg");
                BottomSheetDialog textStyleDialog = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleDialog, "$dialog");
                // The text-style branch targets "com.whatsapp.w4b", so the two branches of this
                // listener send to different packages.
                ContextUtilsKt.shareText(textStyleActivity, textStyleMessage, "com.whatsapp.w4b");
                textStyleDialog.dismiss();
                return;
        }
    }
}
