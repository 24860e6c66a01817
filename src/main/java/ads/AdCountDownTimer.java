package ads;

import android.os.CountDownTimer;

import app.listeners.StarClickBinder;
import app.listeners.StarFillAnimation;

public final class AdCountDownTimer extends CountDownTimer {

    public final ub.l_2<Long, lb.h_2> tickCallback;
    public final ub.a_2<lb.h_2> finishCallback;

    @Override
    public final void onFinish() {
        this.finishCallback.a();
    }

    @Override
    public final void onTick(long remainingMillis) {
        this.tickCallback.c(remainingMillis);
    }

    /**
     * Runs for 1500 ms with a tick every 300 ms. That gives about five ticks, each passing the
     * remaining millis, and then one finish callback.
     */
    public AdCountDownTimer(StarFillAnimation adManager, StarClickBinder activity) {
        super(1500L, 300L);
        this.tickCallback = adManager;
        this.finishCallback = activity;
    }
}
