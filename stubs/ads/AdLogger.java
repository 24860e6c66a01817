/* Stand-in: an ad-SDK internal that the SDK half of app/layout/NativeAdHolder and utils.GeneralUtils name (the SDK is not available here); only what that half uses. */
package ads;

import android.util.Log;

public final class AdLogger {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
