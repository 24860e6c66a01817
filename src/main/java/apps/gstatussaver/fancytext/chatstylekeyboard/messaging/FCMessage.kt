/*
 * Turns each Firebase message that carries a notification payload into a local notification that
 * opens SplashActivity when tapped. Messages without that payload are ignored, and a new token is
 * not acted on. The title and body come straight from the payload. On Android 8.0 and later, the
 * channel named by default_notification_channel_id is created before the notification is posted.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.messaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import apps.gstatussaver.fancytext.chatstylekeyboard.R
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import notifications.ChannelFactory

class FCMessage : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        if (notification != null) {
            val intent = Intent(this, SplashActivity::class.java)
            // If SplashActivity is already in the task, the activities above it are closed instead
            // of a new copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val sdkVersion = Build.VERSION.SDK_INT
            // From Android 12 a mutability flag is required, so FLAG_MUTABLE is used there;
            // earlier versions get FLAG_ONE_SHOT, which makes the intent usable only once.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, if (sdkVersion >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_ONE_SHOT)
            val channelId = getString(R.string.default_notification_channel_id)
            val defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
            notificationBuilder.setSmallIcon(R.drawable.ic_notification)
            notificationBuilder.setContentTitle(notification.title)
            notificationBuilder.setContentText(notification.body)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setSound(defaultUri)
            notificationBuilder.setContentIntent(pendingIntent)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (sdkVersion >= Build.VERSION_CODES.O) {
                ChannelFactory.noOp()
                notificationManager.createNotificationChannel(ChannelFactory.createChannel(channelId, getString(R.string.app_name)))
            }
            // Because the id is fixed at 0, each new message replaces the previous notification.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
    }
}
