/*
 * Logs the work spec's id at debug level under Scheduler.TAG, then passes the spec to the owner's
 * delegate to schedule. Constructing it only stores the two references.
 */
package app.work;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

/**
 * Runnable to schedule work on a background thread.
 */
public final class ScheduleWorkRunnable implements Runnable {

    public final Scheduler mOwner;
    public final WorkSpec mWorkSpec;

    public ScheduleWorkRunnable(Scheduler owner, WorkSpec workSpec) {
        mOwner = owner;
        mWorkSpec = workSpec;
    }

    @Override
    public final void run() {
        Logger.get().debug(
                Scheduler.TAG,
                String.format("Scheduling work %s", mWorkSpec.id));
        mOwner.delegate.schedule(mWorkSpec);
    }
}
