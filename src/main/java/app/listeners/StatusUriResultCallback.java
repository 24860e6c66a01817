/*
 * Handles the result of a folder-picking activity for the status screen. On success it stores the
 * chosen URI string in shared preferences, under a key chosen by the activity's type. It then
 * takes persistable read and write permission on that URI, hides the permission layout and calls
 * initStatus. A cancelled result, or one with no data intent, changes nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.StatusSaverActivity;
import prefs.Prefs;
import kotlin.jvm.internal.Intrinsics;

public final class StatusUriResultCallback implements ActivityResultCallback<ActivityResult> {

    public final StatusSaverActivity activity;

    public StatusUriResultCallback(StatusSaverActivity statusSaverActivity) {
        this.activity = statusSaverActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        StatusSaverActivity statusSaverActivity = this.activity;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                // Type 0 writes "statusUri" and any other value writes "WBStatusUri", so each type
                // keeps its own stored URI.
                if (statusSaverActivity.type == 0) {
                    Uri data = intent.getData();
                    // checkNotNull throws NullPointerException if the result intent carries no
                    // URI.
                    Intrinsics.checkNotNull(data);
                    // Prefs.preferences is a shared static that is created here if nothing has set
                    // it yet. 0 is MODE_PRIVATE.
                    if (Prefs.preferences == null) {
                        Prefs.preferences = statusSaverActivity.getSharedPreferences("my_pref", 0);
                    }
                    SharedPreferences preferences = Prefs.preferences;
                    Intrinsics.checkNotNull(preferences);
                    preferences.edit().putString("statusUri", data.toString()).apply();
                } else {
                    Uri data = intent.getData();
                    Intrinsics.checkNotNull(data);
                    if (Prefs.preferences == null) {
                        Prefs.preferences = statusSaverActivity.getSharedPreferences("my_pref", 0);
                    }
                    SharedPreferences preferences = Prefs.preferences;
                    Intrinsics.checkNotNull(preferences);
                    preferences.edit().putString("WBStatusUri", data.toString()).apply();
                }
                ContentResolver contentResolver = statusSaverActivity.getContentResolver();
                Uri data = intent.getData();
                Intrinsics.checkNotNull(data);
                // A persistable grant keeps the stored URI usable after the app restarts. Without
                // it, the saved string would point at a folder the app can no longer open.
                contentResolver.takePersistableUriPermission(data, (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));

                ConstraintLayout loutPer = statusSaverActivity.binding.loutPer;

                ContextUtilsKt.setHidden(loutPer, true);
                // This runs last, after the URI is saved and the grant is taken.
                statusSaverActivity.initStatus();
            }
        }
    }
}
