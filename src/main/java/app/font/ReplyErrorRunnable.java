/*
 * Delivers a stored failure code to a font request callback when run.
 */
package app.font;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public final class ReplyErrorRunnable implements Runnable {
    public final int code;
    public final FontRequestCallback holder;

    public ReplyErrorRunnable(FontRequestCallback holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public final void run() {
        // The callback must be the resources adapter or this cast throws; a null callback is
        // skipped silently.
        TypefaceCompat.ResourcesCallbackAdapter future = (TypefaceCompat.ResourcesCallbackAdapter) holder;
        if (future != null) {
            future.onTypefaceRequestFailed(code);
        }
    }
}
