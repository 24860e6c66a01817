/*
 * Exposes a log tag and a scheduler slot as public members of a plain class.
 */
package app.work;

import androidx.work.Logger;

/**
 * The delayed-work tracker's state that ScheduleWorkRunnable reads (androidx.work keeps the
 * tracker's tag and scheduler package-private): the log tag and the scheduler work is handed to.
 */
public class Scheduler {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    /**
     * delegate stays null until a caller assigns it.
     */
    public androidx.work.impl.Scheduler delegate;
}
