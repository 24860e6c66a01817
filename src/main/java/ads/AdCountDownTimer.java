/*
 * Wraps Android's CountDownTimer with fixed timing, 1500 ms in total and a tick about every 300
 * ms. Each tick passes the remaining milliseconds to one callback, and the end of the countdown
 * runs the other.
 */
package ads;

import android.os.CountDownTimer;

import app.listeners.StarClickBinder;
import app.listeners.StarFillAnimation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AdCountDownTimer extends CountDownTimer {

    public final Function1<Long, Unit> tickCallback;
    public final Function0<Unit> finishCallback;

    @Override
    public final void onFinish() {
        this.finishCallback.invoke();
    }

    @Override
    public final void onTick(long remainingMillis) {
        this.tickCallback.invoke(remainingMillis);
    }

    public AdCountDownTimer(StarFillAnimation tickAction, StarClickBinder finishAction) {
        // Nothing runs until start() is called. After that, onTick fires roughly every 300 ms and
        // onFinish fires once when 1500 ms have passed.
        super(1500L, 300L);
        this.tickCallback = tickAction;
        this.finishCallback = finishAction;
    }
}
