/*
 * Cancels the dialog when the negative button is pressed and does nothing else.
 */
package chatui;

import android.content.DialogInterface;

public final class MessageCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
