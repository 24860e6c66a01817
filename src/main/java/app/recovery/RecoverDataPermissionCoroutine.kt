/*
 * Checks on the calling dispatcher whether this app is an enabled notification listener, then
 * continues on the main thread. Without access it shows the access dialog, whose callback
 * dismisses it, clears AdConfig.dialogShown and opens listener settings through
 * startActivityForResult with request code 0. With access it calls
 * RecoverDataActivity.callAskPermission.
 */
package app.recovery

import ads.AdConfig
import ads.showNotificationAccessDialog
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverDataActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecoverDataActivity.askNotificationServicePermission() {
    var isEnabled = false
    NotificationManagerCompat.getEnabledListenerPackages(this).forEach {
        if (it == packageName) isEnabled = true
    }
    withContext(Dispatchers.Main) {
        if (!isEnabled) {
            showNotificationAccessDialog(this@askNotificationServicePermission) {
                it?.dismiss()
                AdConfig.dialogShown = false
                startActivityForResult(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 0)
                Unit
            }
        } else {
            RecoverDataActivity.callAskPermission(this@askNotificationServicePermission)
        }
    }
}
