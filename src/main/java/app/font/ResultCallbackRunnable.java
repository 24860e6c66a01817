package app.font;

import callbacks.ReplyCallback;

/**
 * Defers callback.onResult(result) so it can run on another thread; callback must not be null.
 */
public final class ResultCallbackRunnable  implements Runnable {
    public final ReplyCallback callback;
    public final Object result;

    public ResultCallbackRunnable(ReplyCallback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.onResult(result);
    }
}
