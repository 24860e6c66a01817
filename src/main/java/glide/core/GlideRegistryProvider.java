/*
 * Supplies Glide's component registry and guards against re-entry. get raises a flag for the
 * length of the call and throws if it is entered again before that call returns. The guard is a
 * plain boolean, with no locking across threads.
 */
package glide.core;

import android.os.Trace;

import com.bumptech.glide.Glide;
import com.bumptech.glide.module.AppGlideModule;

import java.util.ArrayList;
import java.util.List;

public final class GlideRegistryProvider implements java.util.function.Supplier {
    public final Glide glide;
    public boolean initializing;
    public final List modules;

    @Override
    public final Object get() {
        // A nested call to get made while the registry is being built finds the flag still set, so
        // it fails at once instead of recursing.
        if (this.initializing) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        this.initializing = true;
        try {
            return glide.getRegistry();
        } finally {
            this.initializing = false;
            Trace.endSection();
        }
    }

    public GlideRegistryProvider(Glide glide, ArrayList modules, AppGlideModule appGlideModule) {
        this.glide = glide;
        this.modules = modules;
    }
}
