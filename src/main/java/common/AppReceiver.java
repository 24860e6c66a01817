package common;

import android.content.BroadcastReceiver;

/**
 * The app's broadcast receivers, as notifications.ReceiverUtils registers them.
 */
public abstract class AppReceiver extends BroadcastReceiver {
}
