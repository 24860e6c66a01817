/*
 * An interstitial ad callback that opens UserListActivity for one app package once the ad ends.
 * RecoverAppCallback creates it with the package name that was tapped. That name travels to the
 * new screen as the "pName" intent extra.
 */
package app.recovery;

import android.content.Intent;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverAppsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.UserListActivity;

import ads.InterstitialCallback;

public final class UserListLauncher implements InterstitialCallback {
    public final RecoverAppsActivity activity;
    public final String packageName;

    @Override
    public final void onAdDisplayed() {
    }

    /**
     * Navigation happens once the ad is done; onAdDisplayed does nothing, so showing the ad never
     * starts a second activity.
     */
    @Override
    public final void onAdFinished() {
        RecoverAppsActivity recoverAppsActivity = this.activity;
        Intent userListIntent = new Intent(recoverAppsActivity, UserListActivity.class);
        // The extra is read under the exact key "pName", so it has to be spelled the same on both
        // the sending and receiving sides.
        userListIntent.putExtra("pName", this.packageName);
        // The new activity is started from the RecoverAppsActivity that was captured at
        // construction, so that activity has to still be usable when the ad closes.
        recoverAppsActivity.startActivity(userListIntent);
    }

    public UserListLauncher(RecoverAppsActivity recoverAppsActivity, String packageName) {
        this.activity = recoverAppsActivity;
        this.packageName = packageName;
    }
}
