package app.listeners;

import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.NumberStyleActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity;

import ads.ContextUtilsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Bottom-sheet button handler. Action 0 expects a NumberStyleActivity host, and any other value
 * expects a TextStyleActivity. The message is captured when the listener is built, so later edits
 * to the source text are not picked up.
 */
public final class ShareWhatsAppBusinessDialogListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;
    public final AppCompatActivity host;
    public final String message;

    public ShareWhatsAppBusinessDialogListener(AppCompatActivity hostActivity, String str, BottomSheetDialog bottomSheetDialog, int i) {
        this.action = i;
        this.host = hostActivity;
        this.message = str;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NumberStyleActivity numberStyleActivity = (NumberStyleActivity) this.host;
                int i = NumberStyleActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(numberStyleActivity, "this$0");
                String str = this.message;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$msg");
                BottomSheetDialog bottomSheetDialog = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                // The sheet is dismissed only after shareText returns. If the share call throws,
                // the dialog stays open.
                ContextUtilsKt.shareText(numberStyleActivity, str, "com.whatsapp.w4b");
                bottomSheetDialog.dismiss();
                return;
            // This branch shares to a different package than case 0. Each branch keeps its own
            // fixed target.
            default:
                TextStyleActivity textStyleActivity = (TextStyleActivity) this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleActivity, "this$0");
                String str2 = this.message;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "$msg");
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$dialog");
                ContextUtilsKt.shareText(textStyleActivity, str2, "com.whatsapp");
                bottomSheetDialog2.dismiss();
                return;
        }
    }
}
