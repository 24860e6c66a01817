/*
 * A dialog button handler that asks the system for permission to read external storage on behalf
 * of UserListActivity, whichever button index it receives.
 */
package app.recovery;

import android.content.DialogInterface;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.UserListActivity;

import androidx.core.app.ActivityCompat;

public final class StoragePermissionRequester implements DialogInterface.OnClickListener {
    public final UserListActivity activity;

    public StoragePermissionRequester(UserListActivity userListActivity) {
        this.activity = userListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UserListActivity userListActivity = this.activity;
        String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE"};
        // The grant or denial comes back to the activity's onRequestPermissionsResult tagged with
        // request code 1. This handler does not dismiss the dialog itself.
        ActivityCompat.requestPermissions(userListActivity, strArr, 1);
    }
}
