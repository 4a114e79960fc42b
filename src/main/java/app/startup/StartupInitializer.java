/*
 * Process-wide singleton that finds component classes named in a metadata Bundle and instantiates
 * them in dependency order. discoverInitializers() collects each key whose value equals the
 * androidx_startup string and whose class implements Initializer, then runs initialize() on every
 * collected class. initialize() builds an instance through the no-arg constructor, recursively
 * initializes its dependencies() first, and caches create()'s result in initialized, so each class
 * is created once. The caller set tracks the classes currently being built, which lets a
 * dependency loop be detected.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.compose.AppHelpers;

import errors.IllegalStateFailure;

import tracing.TraceCompat;

import ru.angiografist.viewer.R;

/**
 * Discovers initializers declared in metadata and runs them, dependencies first.
 */
public final class StartupInitializer {
    public static final Object lock = new Object();
    /**
     * volatile makes the double-checked lock in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile StartupInitializer instance;
    public final Context appContext;
    public final HashSet discovered;
    public final HashMap initialized;

    public StartupInitializer(Context context) {
        // Only the application context is kept, so the singleton does not retain whatever context
        // it was first given.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * The first caller's context is used; contexts passed on later calls are ignored.
     */
    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle metadata) {
        String marker = this.appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // A fresh in-progress set for cycle detection, which shadows the field of the same
                // name; the field keeps the classes found.
                final HashSet discovered = new HashSet();
                for (String key : metadata.keySet()) {
                    if (marker.equals(metadata.getString(key, null))) {
                        // An unknown class name throws ClassNotFoundException, which is wrapped in
                        // IllegalStateFailure below.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.discovered.add(clazz);
                        }
                    }
                }
                // Iterates the field, so classes found by earlier calls are visited again but come
                // back from the cache.
                for (Class cls : (HashSet<Class>) this.discovered) {
                    this.initialize(cls, discovered);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateFailure(e);
            }
        }
    }

    public final Object initialize(Class dependency, HashSet caller) {
        HashMap result = this.initialized;
        boolean tracing = TraceCompat.isEnabled();
        Object pulse;
        try {
            if (tracing) {
                AppHelpers.beginTraceSection(dependency.getSimpleName());
            }
            // A class already in the in-progress set means a loop. If A depends on B and B depends
            // on A, building A adds A, recursing into B adds B, and B's dependency A is found
            // here. The exception thrown then reaches B's and A's catch blocks and is wrapped once
            // in each.
            if (caller.contains(dependency)) {
                String message = "Cannot initialize " + dependency.getName() + ". Cycle detected.";
                throw new IllegalStateException(message);
            }
            if (!result.containsKey(dependency)) {
                caller.add(dependency);
                try {
                    // Requires a no-arg constructor; reflection failures are caught below.
                    Initializer acquired = (Initializer) dependency.getDeclaredConstructor(null).newInstance(null);
                    List needed = acquired.dependencies();
                    if (!needed.isEmpty()) {
                        for (Class startupFor : (List<Class>) needed) {
                            // Already created dependencies are skipped, so a shared dependency is
                            // built only once.
                            if (!result.containsKey(startupFor)) {
                                this.initialize(startupFor, caller);
                            }
                        }
                    }
                    pulse = acquired.create(this.appContext);
                    caller.remove(dependency);
                    result.put(dependency, pulse);
                } catch (Throwable e) {
                    throw new IllegalStateFailure(e);
                }
            } else {
                pulse = result.get(dependency);
            }
        } finally {
            Trace.endSection();
        }
        return pulse;
    }
}
