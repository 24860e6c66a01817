/* Stand-in: an ad-SDK internal that the SDK half of app/layout/NativeAdHolder names (the SDK is not available here); only what that half uses. */
package ads;

import android.os.IBinder;

public class NativeImageProxy implements NativeImage {
    public final IBinder binder;

    public NativeImageProxy(IBinder binder) {
        this.binder = binder;
    }
}
