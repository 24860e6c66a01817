/*
 * Holds the id, spec and tag set of a unit of background work, plus a generic builder that fills
 * them in. The Builder constructor draws a random UUID, creates a WorkSpec from that id and the
 * worker class name, and tags the work with the class name. build() constructs a
 * OneTimeWorkRequest from the builder's current state, validates the expedited constraints, then
 * moves the builder to a fresh id and a copied spec.
 */
package work;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {

    public final UUID id;

    public final WorkSpec workSpec;

    public final Set<String> tags;

    public WorkRequest(UUID id, WorkSpec workSpec, HashSet tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
    public static abstract class Builder<B extends Builder<?, ?>, W extends WorkRequest> {

        public UUID id;

        public WorkSpec workSpec;

        public final HashSet<String> tags;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            tags = new HashSet<>();
            id = UUID.randomUUID();

            workSpec = new WorkSpec(id.toString(), workerClass.getName());
            // The worker class name doubles as a tag, so every request starts with at least one
            // tag.
            tags.add(workerClass.getName());
        }

        public final OneTimeWorkRequest build() {
            OneTimeWorkRequest result = new OneTimeWorkRequest((OneTimeWorkRequest.Builder) this);

            // Check for invalid use cases w/ expedited work.
            Constraints workSpecConstraints = workSpec.constraints;
            int sdkVersion = Build.VERSION.SDK_INT;
            // Expedited work rejects battery-not-low, charging, content URI triggers (checked only
            // from API 24) and device idle (checked only from API 23). For example, an expedited
            // spec that requires charging throws on any API level, while the same spec without
            // expedited passes.
            boolean hasUnsupportedConstraints =
                    (sdkVersion >= Build.VERSION_CODES.N && workSpecConstraints.getContentUriTriggers().size() > 0)
                    || workSpecConstraints.requiresBatteryNotLow()
                    || workSpecConstraints.requiresCharging()
                    || (sdkVersion >= Build.VERSION_CODES.M && workSpecConstraints.requiresDeviceIdle());
            if (workSpec.expedited && hasUnsupportedConstraints) {
                throw new IllegalArgumentException(
                        "Expedited jobs only support network and storage constraints");
            }

            // A fresh id and a copied spec, so the builder can be reused
            id = UUID.randomUUID();
            workSpec = new WorkSpec(workSpec);
            workSpec.id = id.toString();
            return result;
        }

    }
}
