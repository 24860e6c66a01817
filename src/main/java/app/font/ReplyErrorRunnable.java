package app.font;

import fontcallbacks.FontCallbackHolder;
import resources.ResourcesHelper;
import typeface.TypefaceHelper;

public final class ReplyErrorRunnable implements Runnable {
    public final int code;
    public final FontCallbackHolder holder;

    public ReplyErrorRunnable(FontCallbackHolder holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public final void run() {
        // Same cast as the success path; a null callback means the failure code is dropped without
        // notice.
        ResourcesHelper.FontResultCallback future = ((TypefaceHelper.FontRequestCallback) holder).callback;
        if (future != null) {
            future.onTypefaceRequestFailed(code);
        }
    }
}
