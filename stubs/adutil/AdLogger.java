/* Stand-in: an ad-SDK internal that the SDK half of app/layout/NativeAdHolder names (the SDK is not available here); only what that half uses. */
package adutil;

import android.util.Log;

public final class AdLogger {
    public static void info(String message) {
        Log.i("Ads", message);
    }
}
