/*
 * Turns a FontResult into a callback on the given handler's thread: code 0 posts the typeface, any
 * other code posts the failure code.
 */
package app.font;

import android.os.Handler;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public final class ReplyDispatcher {
    public final FontRequestCallback holder;
    public final Handler handler;

    /**
     * Only the resources adapter type is accepted here, which is what lets the reply runnables
     * cast the stored callback back to it.
     */
    public ReplyDispatcher(TypefaceCompat.ResourcesCallbackAdapter holder, Handler handler) {
        this.holder = holder;
        this.handler = handler;
    }

    public final void dispatchResult(FontLoader.FontResult result) {
        boolean succeeded = result.resultCode == 0;
        FontRequestCallback requestCallback = this.holder;
        if (succeeded) {
            handler.post(new ReplyTypefaceRunnable(requestCallback, result.typeface));
        } else {
            handler.post(new ReplyErrorRunnable(requestCallback, result.resultCode));
        }
    }
}
