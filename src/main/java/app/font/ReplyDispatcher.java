package app.font;

import android.os.Handler;

import fontcallbacks.FontCallbackHolder;
import typeface.TypefaceHelper;

public final class ReplyDispatcher {
    public final FontCallbackHolder holder;
    public final Handler handler;

    public ReplyDispatcher(TypefaceHelper.FontRequestCallback holder, Handler handler) {
        this.holder = holder;
        this.handler = handler;
    }

    /**
     * Only resultCode 0 counts as success; every other code, positive ones included, goes to the
     * error callback. Both replies run on the handler's thread.
     */
    public final void dispatchResult(FontLoader.FontResult result) {
        boolean succeeded = result.resultCode == 0;
        Handler handler = this.handler;
        FontCallbackHolder future = this.holder;
        if (succeeded) {
            handler.post(new ReplyTypefaceRunnable(future, result.typeface));
        } else {
            handler.post(new ReplyErrorRunnable(future, result.resultCode));
        }
    }
}
