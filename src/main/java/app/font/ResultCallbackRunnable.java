/*
 * Hands a stored result to a consumer when run, using raw types so any result type fits; a null
 * consumer throws on run.
 */
package app.font;

import androidx.core.util.Consumer;

public final class ResultCallbackRunnable  implements Runnable {
    public final Consumer callback;
    public final Object result;

    public ResultCallbackRunnable(Consumer callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.accept(result);
    }
}
