package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

/**
 * A factory to create instances of {@link ListenableWorker}.
 */

public abstract class WorkerFactory {

    /**
     * Log tag shared by all factories.
     */
    public static final String tag = Logger.tagWithPrefix("WorkerFactory");

    /**
     * A helper method to instantiate new {@link ListenableWorker}s based on the fully-qualified
     * class name.
     *
     * @param context         The application {@link Context}
     * @param workerClassName the fully-qualified {@link ListenableWorker} class name.
     * @param workerParameters  The per-entity parameters that this {@link
     *                        ListenableWorker} should get initialized with
     * @return A fully constructed {@link ListenableWorker} instance, or {@code null}
     * if the {@link ListenableWorker} could not be created for any reason
     */
    public final ListenableWorker createWorkerByClassName(
            Context context,
            String workerClassName,
            WorkerParameters workerParameters)
    {

        Class<? extends ListenableWorker> workerClass = null;
        ListenableWorker worker = null;

        // Use reflection to instantiate the class and call the constructor.
        try {
            // asSubclass throws ClassCastException for classes that are not ListenableWorkers.
            // Catching Throwable also covers missing classes and linkage errors. In every failure
            // case workerClass stays null and the error is logged.
            workerClass = Class.forName(workerClassName)
                    .asSubclass(ListenableWorker.class);
        } catch (Throwable exception) {
            Logger.get().error(
                    tag,
                    "Invalid class: ".concat(workerClassName),
                    exception);
        }

        if (workerClass != null) {
            try {
                // The worker must declare a (Context, WorkerParameters) constructor. A missing,
                // non-public or throwing constructor is logged and leaves worker null.
                Constructor<? extends ListenableWorker> constructor = workerClass.getDeclaredConstructor(
                        Context.class,
                        WorkerParameters.class);

                worker = constructor.newInstance(context, workerParameters);
            } catch (Throwable e) {
                Logger.get().error(
                        tag,
                        "Could not instantiate ".concat(workerClassName),
                        e);
            }
        }

        // Returning null is allowed, but an instance that has already run is a hard error. This is
        // the only exception the method lets escape.
        if (worker != null && worker.isUsed()) {
            String message = String.format("WorkerFactory (%s) returned an instance of a " +
                    "ListenableWorker (%s) which has already been invoked. " +
                    "createWorker() must always return a new instance of a ListenableWorker.",
                    getClass().getName(),
                    workerClassName);

            throw new IllegalStateException(message);
        }
        return worker;
    }
}
