package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

/**
 * The entry point for initializing app components that are listed in the manifest metadata.
 */
public final class StartupInitializer {

  public static final Object LOCK = new Object();
  /**
   * Volatile so the unlocked first check in getInstance never sees a partly built instance.
   */
  public static volatile StartupInitializer instance;
  public final Context context;
  public final HashSet<Class<?>> discoveredClasses;
  public final HashMap<Class<?>, Object> initializedComponents;

  /**
   * Constructs an instance of {@link StartupInitializer}.
   */
  public StartupInitializer(Context context) {
    // The application context is kept so the singleton does not hold on to an activity.
    this.context = context.getApplicationContext();
    discoveredClasses = new HashSet<>();
    initializedComponents = new HashMap<>();
  }

  /**
   * Gets an instance of this initializer.
   */
  public static StartupInitializer getInstance(Context context) {
    // Only the first caller's context is used; contexts passed later are ignored.
    if (instance == null) {
      synchronized (LOCK) {
        if (instance == null) {
          instance = new StartupInitializer(context);
        }
      }
    }
    return instance;
  }

  /**
   * Discovers all app components.
   */
  public void discoverComponents(Bundle metaData) {

    String startupValue = context.getString(R.string.androidx_startup);
    if (metaData != null) {
      try {
        Set<String> keys = metaData.keySet();
        HashSet<Class<?>> components = new HashSet<>();
        for (String key : keys) {
          String value = metaData.getString(key, null);
          // A key is taken only when its value equals the startup string and its class implements
          // Initializer; other matches are skipped, and an unknown class name ends in StartupException.
          if (startupValue.equals(value)) {
            Class<?> clazz = Class.forName(key);
            if (Initializer.class.isAssignableFrom(clazz)) {
              discoveredClasses.add(clazz);
            }
          }
        }
        // Initialize the discovered components.
        for (Class<?> component : discoveredClasses) {
          initializeComponent(component, components);
        }
      } catch (ClassNotFoundException exception) {
        throw new StartupException(exception);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public Object initializeComponent(
      Class<?> component,
      HashSet<Class<?>> initializing) {
    boolean isTracingEnabled = androidx.tracing.Trace.isEnabled();
    try {
      if (isTracingEnabled) {
        Trace.beginSection(component.getSimpleName());
      }
      // initializing holds the chain now in progress, so meeting a component again on its own
      // chain is a cycle. Thrown from a nested call, it is caught by the parent's catch and
      // reaches the caller wrapped in StartupException.
      if (initializing.contains(component)) {
        String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
        throw new IllegalStateException(message);
      }
      Object result;
      if (!initializedComponents.containsKey(component)) {
        initializing.add(component);
        try {
          Object instance = component.getDeclaredConstructor().newInstance();
          Initializer initializer = (Initializer) instance;
          List<Class<?>> dependencies = initializer.dependencies();

          if (!dependencies.isEmpty()) {
            for (Class<?> clazz : dependencies) {
              if (!initializedComponents.containsKey(clazz)) {
                // Every dependency's result is in initializedComponents before this component's b
                // is called.
                initializeComponent(clazz, initializing);
              }
            }
          }
          result = initializer.create(context);
          initializing.remove(component);
          // Results are cached, so each component is built at most once per initializer.
          initializedComponents.put(component, result);
        } catch (Throwable throwable) {
          throw new StartupException(throwable);
        }
      } else {
        result = initializedComponents.get(component);
      }
      return result;
    } finally {
      Trace.endSection();
    }
  }
}
