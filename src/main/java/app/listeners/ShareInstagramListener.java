/*
 * Shares a fixed message from EmotionListActivity to the "com.instagram.android" package, then
 * closes the bottom sheet that offered the option. The activity, text and sheet are all captured
 * at construction.
 */
package app.listeners;

import android.view.View;

import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionListActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShareInstagramListener implements View.OnClickListener {

    public final EmotionListActivity activity;

    public final String message;

    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {

        EmotionListActivity listActivity = this.activity;
        String msg = this.message;
        BottomSheetDialog shareDialog = this.dialog;

        ContextUtilsKt.shareText(listActivity,

                msg, "com.instagram.android");

        // Dismissed right after the share call, whatever that call did.
        shareDialog.dismiss();

    }

    public ShareInstagramListener(EmotionListActivity activity, String msg, BottomSheetDialog dialog) {

        this.activity = activity;
        this.message = msg;
        this.dialog = dialog;

    }

}
