/* Stand-in: an ad-SDK internal that the SDK half of app/layout/CrashMarkerWriter names (the SDK is not available here); only what that half uses. */
package ads;

import android.content.Context;

public class AdUtils {
    public static MainHandler MAIN_HANDLER;

    public static void save(Context context, String key, String value) {
    }
}
