/*
 * Wraps two platform calls: registering an AppReceiver for a filter as not exported, so other
 * apps' broadcasts do not reach it, and building an adaptive icon from background and foreground
 * drawables.
 */
package notifications;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

import common.AppReceiver;

public final class ReceiverUtils {

    public static void registerReceiver(
            Context context,
            AppReceiver receiver,
            IntentFilter filter
    ) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void noOp() { }

    public static AdaptiveIconDrawable createAdaptiveIcon(
            Drawable background,
            Drawable foreground
    ) {
        return new AdaptiveIconDrawable(background, foreground);
    }
}
