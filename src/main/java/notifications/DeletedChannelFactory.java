/*
 * Builds a high-importance notification channel whose id is always the same fixed literal; only
 * the name varies.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class DeletedChannelFactory {

    public static NotificationChannel createDeletedChannel(String name) {
        return new NotificationChannel(
                "WhatsDeleted",
                name,
                NotificationManager.IMPORTANCE_HIGH
        );
    }
}
