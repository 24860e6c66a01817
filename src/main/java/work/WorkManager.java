package work;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import androidx.work.Logger;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.EnqueueRunnable;

/**
 * The entry point to schedule {@link WorkRequest}s for background processing.
 */

@SuppressLint("AddedAbstractMethod")
public abstract class WorkManager {


    /**
     * Enqueues a single {@link OneTimeWorkRequest} on the background task executor.
     * If the resulting continuation was already enqueued, only a log entry is written.
     *
     * @param request Work request to enqueue
     */
    public void enqueue(OneTimeWorkRequest request) {
        List list = Collections.singletonList(request);
        // Only a WorkManagerImpl can enqueue; any other subclass throws ClassCastException here.
        WorkManagerImpl workManager = (WorkManagerImpl) (Object) this;
        // A singleton list always has one element, so this check never fires for this overload.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        WorkContinuationImpl continuation = new WorkContinuationImpl(workManager, list);
        // New work goes to the task executor, not the caller's thread. A continuation already
        // marked enqueued is not run again; its ids are only logged.
        if (!continuation.isEnqueued()) {
            EnqueueRunnable runnable = new EnqueueRunnable(continuation);
            workManager.getWorkTaskExecutor().executeOnBackgroundThread(runnable);
        } else {
            Logger logger = Logger.get();
            String message = String.format("Already enqueued work ids (%s)", TextUtils.join(", ", continuation.getIds()));
            Throwable[] throwables = new Throwable[0];
            logger.warning(Logger.tagWithPrefix("WorkContinuationImpl"), message, throwables);
        }
    }
}
