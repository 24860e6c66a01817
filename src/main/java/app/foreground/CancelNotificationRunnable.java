/*
 * Removes the notification with the stored id through the service's notification manager when run;
 * cancelling an id that is no longer shown has no visible effect.
 */
package app.foreground;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int id;

    public CancelNotificationRunnable(SystemForegroundService service, int id) {
        this.service = service;
        this.id = id;
    }

    public void run() {
        ((NotificationManager) this.service.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }
}
