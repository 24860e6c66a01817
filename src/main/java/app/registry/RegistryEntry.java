/*
 * Carries the per-entry state that a registry reads when clearing: a volatile cleared flag,
 * optional tags and closeables, and a hook plus a helper for releasing values.
 */
package app.registry;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * One entry of a ResourceRegistry: the cleared flag, tagged values and closeables that
 * ResourceRegistry.closeAll reads (androidx.lifecycle.ViewModel keeps its own private).
 */
public class RegistryEntry {
    /**
     * volatile makes a write to cleared visible to other threads without a lock.
     */
    public volatile boolean cleared;
    public HashMap<String, Object> tags;
    public LinkedHashSet<Closeable> closeables;

    /** Called once when the registry is cleared; subclasses release their own resources here. */
    public void onCleared() {
    }

    /** Closes the value if it is Closeable; an IOException is rethrown unchecked. */
    public static void close(Object value) {
        // instanceof is false for null, so close(null) does nothing, and neither does a value that
        // is not Closeable.
        if (value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
