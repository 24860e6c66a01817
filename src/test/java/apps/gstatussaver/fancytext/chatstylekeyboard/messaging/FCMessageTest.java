/*
 * Checks that the push-message service turns a message with a notification title and body into one
 * posted notification, and that a data-only message posts nothing. Messages are built from a
 * Bundle holding the "gcm.notification" keys that RemoteMessage reads, plus one data pair. Each
 * test creates the service through Robolectric and reads what it posted through
 * ShadowNotificationManager.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SplashActivity;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push messages (start J10): a notification message posts one notification that opens the splash. */
@RunWith(RobolectricTestRunner.class)
public class FCMessageTest {

    /**
     * A null title leaves out both notification keys, giving a data-only message; body is read
     * only when title is non-null.
     */
    private static RemoteMessage message(String title, String body) {
        Bundle bundle = new Bundle();
        if (title != null) {
            bundle.putString("gcm.notification.title", title);
            bundle.putString("gcm.notification.body", body);
        }
        // Every message carries this data pair, so the only difference between the two cases is
        // the notification part.
        bundle.putString("key", "value");
        return new RemoteMessage(bundle);
    }

    @Test
    public void notificationMessagePostsANotificationThatOpensTheSplash() {
        FCMessage service = Robolectric.buildService(FCMessage.class).create().get();
        ShadowNotificationManager manager = shadowOf(service.getSystemService(NotificationManager.class));
        service.onMessageReceived(message("Hello", "New styles"));
        service.onMessageReceived(message("Second", "Replaces the first"));
        assertEquals(1, manager.size());
        Notification notification = manager.getNotification(0);
        assertEquals("Second", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Replaces the first", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The channel id comes from a resource, and the channel is expected to exist after posting
        // and to carry the app's name.
        String channel = service.getString(R.string.default_notification_channel_id);
        assertEquals(channel, notification.getChannelId());
        assertEquals(service.getString(R.string.app_name),
                service.getSystemService(NotificationManager.class).getNotificationChannel(channel).getName().toString());
        PendingIntent tap = notification.contentIntent;
        assertTrue(shadowOf(tap).isActivityIntent());
        // The pending intent must be created with FLAG_MUTABLE; the test fails if only immutable
        // is set.
        assertTrue((shadowOf(tap).getFlags() & PendingIntent.FLAG_MUTABLE) != 0);
        Intent opens = shadowOf(tap).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        // CLEAR_TOP makes a tap bring the splash forward and finish any activities above it in its
        // task.
        assertTrue((opens.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        FCMessage service = Robolectric.buildService(FCMessage.class).create().get();
        service.onMessageReceived(message(null, null));
        assertEquals(0, shadowOf(service.getSystemService(NotificationManager.class)).size());
    }
}
