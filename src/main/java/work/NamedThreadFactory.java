/*
 * Names each new thread with a prefix chosen at construction plus a running count, for example
 * WM.task-1 and WM.task-2 with the flag set, or androidx.work-1 without it.
 */
package work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter;

    public final boolean useWorkManagerPrefix;

    public NamedThreadFactory(boolean useWorkManagerPrefix) {
        this.threadCounter = new AtomicInteger(0);
        this.useWorkManagerPrefix = useWorkManagerPrefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        String prefix = useWorkManagerPrefix ? "WM.task-" : "androidx.work-";
        // incrementAndGet starts numbering at 1 and keeps numbers unique when threads are created
        // concurrently.
        return new Thread(r, new StringBuilder(prefix).append(threadCounter.incrementAndGet()).toString());
    }
}
