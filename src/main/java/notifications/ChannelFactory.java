/*
 * Builds notification channels at default importance from the id and name it is given.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelFactory {

    public static void noOp() { }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
