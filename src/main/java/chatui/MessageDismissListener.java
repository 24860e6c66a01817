/*
 * Accepts a dialog's cancel event and does nothing in response.
 */
package chatui;

import android.content.DialogInterface;

public final class MessageDismissListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
