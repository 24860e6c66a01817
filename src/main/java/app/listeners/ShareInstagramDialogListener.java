package app.listeners;

import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.NumberStyleActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity;

import ads.ContextUtilsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class ShareInstagramDialogListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;
    public final AppCompatActivity host;
    public final String message;

    public ShareInstagramDialogListener(AppCompatActivity hostActivity, String str, BottomSheetDialog bottomSheetDialog, int i) {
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
                ContextUtilsKt.shareText(numberStyleActivity, str, "com.instagram.android");
                bottomSheetDialog.dismiss();
                return;
            default:
                TextStyleActivity textStyleActivity = (TextStyleActivity) this.host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleActivity, "this$0");
                String str2 = this.message;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "$msg");
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$dialog");
                ContextUtilsKt.shareText(textStyleActivity, str2, "com.whatsapp.w4b");
                bottomSheetDialog2.dismiss();
                return;
        }
    }
}
