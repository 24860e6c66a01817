/*
 * Shares a message captured at construction from a bottom-sheet dialog, then dismisses the dialog.
 * Code 0 casts the host to NumberStyleActivity and passes package "com.facebook.orca". Any other
 * code casts it to TextStyleActivity and passes "com.instagram.android". On each click the host,
 * message and dialog are checked non-null before shareText is called.
 */
package app.listeners;

import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.NumberStyleActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity;

import ads.ContextUtilsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class ShareMessengerDialogListener implements View.OnClickListener {
    /**
     * Picks the host type and the target package; every value other than 0 takes the text-style
     * branch.
     */
    public final int action;
    public final BottomSheetDialog dialog;
    public final AppCompatActivity host;
    /**
     * Fixed when the listener is built; each click sends this same string.
     */
    public final String message;

    public ShareMessengerDialogListener(AppCompatActivity hostActivity, String shareMessage, BottomSheetDialog shareDialog, int actionCode) {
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
                // A null dialog throws NullPointerException here, so nothing is shared and nothing
                // is dismissed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(numberStyleDialog, "$dialog");
                ContextUtilsKt.shareText(numberStyleActivity, numberStyleMessage, "com.facebook.orca");
                // Runs only after shareText returns normally; if the share throws, the sheet stays
                // visible.
                numberStyleDialog.dismiss();
                return;
            default:
                TextStyleActivity textStyleActivity = (TextStyleActivity) this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleActivity, "this$0");
                String textStyleMessage = this.message;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleMessage, "$msg");
                BottomSheetDialog textStyleDialog = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleDialog, "$dialog");
                // The text-style branch passes "com.instagram.android" rather than the package
                // used in the number-style branch.
                ContextUtilsKt.shareText(textStyleActivity, textStyleMessage, "com.instagram.android");
                textStyleDialog.dismiss();
                return;
        }
    }
}
