/*
 * Handles an app tapped in the recovery list by showing an interstitial through
 * InterstitialManager. The UserListLauncher passed along opens that package's chat list once the
 * ad finishes.
 */
package app.recovery;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverAppsActivity;

import ads.InterstitialManager;
import chatui.AppListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RecoverAppCallback implements AppListAdapter.OnPackageSelectedListener {
    public final RecoverAppsActivity activity;

    @Override
    public final void onPackageSelected(String packageName) {
        RecoverAppsActivity appsActivity = this.activity;
        // This is the Kotlin null check on the activity; it throws before any ad is requested if
        // the activity is null.
        Intrinsics.checkNotNullParameter(appsActivity, "<this>");
        InterstitialManager.showInterstitial(appsActivity, new UserListLauncher(appsActivity, packageName));
    }

    public RecoverAppCallback(RecoverAppsActivity recoverAppsActivity) {
        this.activity = recoverAppsActivity;
    }
}
