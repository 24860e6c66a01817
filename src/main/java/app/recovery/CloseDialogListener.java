package app.recovery;

import android.content.DialogInterface;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.UserListActivity;

import java.util.ArrayList;

/**
 * Only closes the dialog; which button was pressed is ignored.
 */
public final class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ArrayList userList = UserListActivity.userList;
        dialogInterface.dismiss();
    }
}
