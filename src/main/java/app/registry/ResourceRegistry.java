/*
 * Keeps keyed entries in insertion order and tears them all down in one pass, releasing each
 * entry's resources before the map is emptied.
 */
package app.registry;

import java.io.Closeable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Holds registry entries and closes everything they own when cleared.
 */
public final class ResourceRegistry {

    public final LinkedHashMap<String, RegistryEntry> entries = new LinkedHashMap<>();

    /**
     * Marks every entry as cleared, closes its tagged values and closeables, then empties the registry.
     */
    public final void closeAll() {
        for (RegistryEntry entry : entries.values()) {
            // Set before anything is closed, so the entry already reads as cleared while its
            // values are being released.
            entry.cleared = true;
            HashMap tags = entry.tags;
            if (tags != null) {
                synchronized (tags) {
                    for (Object value : entry.tags.values()) {
                        RegistryEntry.close(value);
                    }
                }
            }
            LinkedHashSet closeables = entry.closeables;
            if (closeables != null) {
                synchronized (closeables) {
                    for (Object closeable : entry.closeables) {
                        RegistryEntry.close((Closeable) closeable);
                    }
                }
            }
            entry.onCleared();
        }
        // If a close or onCleared call throws, the loop stops before this line and entries keeps
        // every entry.
        entries.clear();
    }
}
