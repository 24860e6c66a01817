/*
 * Click handler in the share sheet that passes the message and the host's context to the SMS share
 * helper, then closes the sheet.
 */
package app.chatstyle.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.ContextUtilsKt;

public final class ToolShareListener implements View.OnClickListener {
    public final StylishChatFragment host;
    public final String message;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View it) {
        ContextUtilsKt.shareViaSms(this.host.context, this.message);
        // Closed once the helper returns, like the other share targets.
        this.dialog.dismiss();
    }

    public ToolShareListener(StylishChatFragment host, String message, BottomSheetDialog dialog) {
        this.host = host;
        this.message = message;
        this.dialog = dialog;
    }

}
