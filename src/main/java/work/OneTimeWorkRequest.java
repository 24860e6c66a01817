/*
 * A one-time request type for this package's WorkRequest. Its Builder takes the worker class, and
 * WorkRequest.Builder.build() turns it into an instance of this class.
 */
package work;

import androidx.work.ListenableWorker;

/**
 * This package's one-time request, built by {@link WorkRequest.Builder#build()} (the library's own
 * OneTimeWorkRequest takes its builder in a package-private constructor).
 */
public final class OneTimeWorkRequest extends WorkRequest {

    public OneTimeWorkRequest(Builder builder) {
        // The request takes the builder's id, work spec and tags as they stand at build time.
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {

        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }
    }
}
