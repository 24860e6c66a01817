/*
 * Each thread lowers its own priority to background as its first step and then runs the task; all
 * threads share one name.
 */
package app.font;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Font loading threads: named "fonts-androidx", run at background priority (as core's
 * RequestExecutor.DefaultThreadFactory, package-private there, makes them).
 */
final class FontThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return new Thread(() -> {
            // Set inside the new thread because Process.setThreadPriority acts on the thread that
            // calls it.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            r.run();
        }, "fonts-androidx");
    }
}
