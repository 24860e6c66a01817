package glide.core;

import android.os.Trace;

import glide.core.i_2;

import java.util.ArrayList;
import java.util.List;

public final class GlideRegistryProvider implements e5.g_2 {
    public final com.bumptech.glide.a_2 glide;
    public boolean initializing;
    public final List modules;

    @Override
    public final Object get() {
        com.bumptech.glide.a_2 glide = this.glide;
        List modules = this.modules;
        // Guards re-entry: a module reaching back into the registry while it is built would
        // otherwise recurse.
        if (this.initializing) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        this.initializing = true;
        try {
            return i_2.a(glide, modules);
        } finally {
            this.initializing = false;
            Trace.endSection();
        }
    }

    public GlideRegistryProvider(com.bumptech.glide.a_2 glideBuilder, ArrayList modules, y4.a_2 defaultFactory) {
        this.glide = glideBuilder;
        this.modules = modules;
    }
}
