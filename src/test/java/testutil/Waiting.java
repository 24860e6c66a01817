/*
 * Lets background work land before assertions. until polls a condition while idling Robolectric's
 * main looper, and flushTasks waits out AsyncTask's serial queue and then idles. await makes a
 * LiveData active and reads its first non-null value through until.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

/** Waits for work that other threads (Room, AsyncTask, coroutines) hand back to the main looper. */
public final class Waiting {
    private Waiting() {
    }

    /** Idles the main looper until the condition holds (at most ~10 s); returns whether it did. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds, each with an idle and a 10 ms sleep, give the roughly 10 s limit.
        for (int i = 0; i < 1000; i++) {
            // Runs everything posted to the main looper so far, such as onPostExecute and LiveData
            // updates, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** Waits until every AsyncTask queued so far has run its background part, then idles the main looper. */
    public static void flushTasks() throws Exception {
        // SERIAL_EXECUTOR runs tasks one at a time in submission order. Once this empty marker has
        // run, every AsyncTask executed earlier has finished doInBackground, and the idle then
        // delivers their results.
        FutureTask<Void> marker = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(marker);
        marker.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first value a LiveData of the DAO reaches once its query has run. */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        // A no-op observer makes the LiveData active, which Room's LiveData needs before it runs
        // its query; observeForever does this without a lifecycle.
        androidx.lifecycle.Observer<T> observer = value -> { };
        data.observeForever(observer);
        // If the value stays null for the whole wait, await returns null.
        until(() -> data.getValue() != null);
        data.removeObserver(observer);
        return data.getValue();
    }
}
