/* Stand-in: an ad-SDK internal that the SDK half of app/layout/MessengerIpcClient names (the SDK is not available here); only what that half uses. */
package ads;

import android.os.IBinder;

public class CompatMessenger {
    public final IBinder binder;

    public CompatMessenger(IBinder binder) {
        this.binder = binder;
    }
}
