/*
 * Checks whether this app is an enabled notification listener and, on the main thread, asks for
 * that access when it is not. The dialog's callback dismisses the dialog, clears
 * AdConfig.dialogShown and opens the listener settings. If access is already granted, nothing
 * happens.
 */
package app.recovery

import ads.AdConfig
import ads.showNotificationAccessDialog
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverAppsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecoverAppsActivity.askNotificationServicePermission() {
    var isEnabled = false
    NotificationManagerCompat.getEnabledListenerPackages(this).forEach {
        if (it == packageName) isEnabled = true
    }
    withContext(Dispatchers.Main) {
        if (!isEnabled) {
            showNotificationAccessDialog(this@askNotificationServicePermission) {
                it?.dismiss()
                AdConfig.dialogShown = false
                startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                Unit
            }
        }
    }
}
