/*
 * A single static call that records a "meta" impression through AdConfig.AdPrefs for the given
 * context.
 */
package ads;

import android.content.Context;

/**
 * Called when a Meta native banner ad has been bound; the impression itself is logged by the listener.
 */
public final class MetaBannerLoadedLogger {
    public static void log(Context context) {
        AdConfig.AdPrefs.recordImpression(context, "meta");
    }
}
