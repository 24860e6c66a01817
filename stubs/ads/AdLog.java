/* Stand-in: an ad-SDK internal that the SDK half of app/layout/NativeAdHolder, BitmapTransformer, StylishChatBinding names (the SDK is not available here); only what that half uses. */
package ads;

import android.util.Log;

public final class AdLog {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
