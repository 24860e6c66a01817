/*
 * A dialog button handler that closes its dialog, whichever button index is passed in.
 */
package app.recovery;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
