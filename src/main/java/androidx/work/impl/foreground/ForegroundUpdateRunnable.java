/*
 * Runs a database lookup for one work id and, when the record has constraints, adds it to the
 * dispatcher's lookup map and tracked collection, then passes the whole collection to the
 * constraints tracker.
 */
package androidx.work.impl.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao_Impl;

public final class ForegroundUpdateRunnable implements Runnable {
    public final WorkDatabase database;
    public final String workSpecId;
    public final SystemForegroundDispatcher dispatcher;

    public ForegroundUpdateRunnable(SystemForegroundDispatcher dispatcher, WorkDatabase database, String workSpecId) {
        this.dispatcher = dispatcher;
        this.database = database;
        this.workSpecId = workSpecId;

    }

    public void run() {
        WorkSpecDao dao = database.workSpecDao();
        // The DAO must be the generated implementation or this cast throws; a null record, meaning
        // no match for the id, leaves the dispatcher untouched.
        WorkSpec workSpec = ((WorkSpecDao_Impl) dao).getWorkSpec(workSpecId);
        // Only work with constraints is tracked
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (dispatcher.mLock) {
                dispatcher.mWorkSpecById.put(workSpecId, workSpec);
                dispatcher.mTrackedWorkSpecs.add(workSpec);
                dispatcher.mConstraintsTracker.replace(dispatcher.mTrackedWorkSpecs);
            }
        }
    }
}
