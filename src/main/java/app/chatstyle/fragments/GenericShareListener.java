/*
 * Click handler in the share sheet that offers the message to any app through a text share from
 * the host's context, then closes the sheet.
 */
package app.chatstyle.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.ContextUtilsKt;

public final class GenericShareListener implements View.OnClickListener {
    public final StylishChatFragment host;
    public final String message;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View it) {
        // No target package: the system chooser picks the app.
        ContextUtilsKt.shareText(this.host.context, this.message, null);
        // Closed right after the share call returns.
        this.dialog.dismiss();
    }

    public GenericShareListener(StylishChatFragment host, String message, BottomSheetDialog dialog) {
        this.host = host;
        this.message = message;
        this.dialog = dialog;
    }

}
