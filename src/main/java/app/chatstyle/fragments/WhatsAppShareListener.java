/*
 * Click handler in the share sheet that sends the message as text aimed at one fixed app package,
 * then closes the sheet.
 */
package app.chatstyle.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.ContextUtilsKt;

public final class WhatsAppShareListener implements View.OnClickListener {
    public final StylishChatFragment host;
    public final String message;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View it) {
        // The package name passed here is the only difference from the generic share handler.
        ContextUtilsKt.shareText(this.host.context, this.message, "com.whatsapp");
        this.dialog.dismiss();
    }

    public WhatsAppShareListener(StylishChatFragment host, String message, BottomSheetDialog dialog) {
        this.host = host;
        this.message = message;
        this.dialog = dialog;
    }

}
