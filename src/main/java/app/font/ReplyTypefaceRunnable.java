package app.font;

import android.graphics.Typeface;

import fontcallbacks.FontCallbackHolder;
import resources.ResourcesHelper;
import typeface.TypefaceHelper;

/**
 * Delivers a successful typeface to the request's callback when run on the handler ReplyDispatcher
 * posts to.
 */
public final class ReplyTypefaceRunnable implements Runnable {
    public final FontCallbackHolder holder;
    public final Typeface typeface;

    public ReplyTypefaceRunnable(FontCallbackHolder holder, Typeface typeface) {
        this.holder = holder;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        // Throws ClassCastException unless the holder is a TypefaceHelper.FontRequestCallback; a
        // null callback drops the typeface silently.
        ResourcesHelper.FontResultCallback future = ((TypefaceHelper.FontRequestCallback) holder).callback;
        if (future != null) {
            future.onTypefaceRetrieved(typeface);
        }
    }
}
