/*
 * Delivers a stored typeface to a font request callback when run, the success counterpart of the
 * failure runnable.
 */
package app.font;

import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public final class ReplyTypefaceRunnable implements Runnable {
    public final FontRequestCallback holder;
    public final Typeface typeface;

    public ReplyTypefaceRunnable(FontRequestCallback holder, Typeface typeface) {
        this.holder = holder;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        // Same cast rule as the failure path: a non-adapter callback throws, a null one is
        // ignored.
        TypefaceCompat.ResourcesCallbackAdapter future = (TypefaceCompat.ResourcesCallbackAdapter) holder;
        if (future != null) {
            future.onTypefaceRetrieved(typeface);
        }
    }
}
