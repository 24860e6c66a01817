/*
 * Moves the service into the foreground with the stored notification and id when run.
 */
package app.foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int id;
    public final Notification notification;
    public final int foregroundServiceType;

    public StartForegroundRunnable(SystemForegroundService service, int id, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.id = id;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    public void run() {
        // The overload taking a foreground service type exists only from Android 10 (API 29);
        // older versions use the two-argument form, and the stored type is ignored there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.service.startForeground(id, this.notification, this.foregroundServiceType);
        } else {
            this.service.startForeground(id, this.notification);
        }

    }
}
