/*
 * One static call: it records a "meta" impression for the context through AdConfig.AdPrefs,
 * nothing more.
 */
package ads;

import android.content.Context;

/**
 * Called when a Meta native ad has been bound; the impression itself is logged by the listener.
 */
public final class MetaNativeLoadedLogger {
    public static void log(Context context) {
        AdConfig.AdPrefs.recordImpression(context, "meta");
    }
}
