/*
 * Builds the open helper for the "dicom-index.db" file and registers the "sources" and "instances"
 * tables with its invalidation tracker. It lazily creates one SourceDao and one TaggedHolder per
 * database instance. It declares no auto-migrations, and each DAO's type-converter list is empty.
 */
package com.lanrovik.dicomviewer.data.db;

import a0.i1_2;

import com.lanrovik.dicomviewer.CoronaryApp;

import app.dicom.db.CompositeDelegate;

import app.invalidation.PaintDelegate;
import app.invalidation.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.sqlite.b_2;

import app.dicom.retrieve.SourceDao;
import app.dicom.retrieve.TaggedHolder;

/** Concrete {@link AppDatabase} kept in the "dicom-index.db" file. */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile SourceDao sourceDao;
    public volatile TaggedHolder instanceDao;

    @Override
    public final j_2 createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps start empty, so the tracker is given only the two table names.
        return new j_2(this, hashMap, hashMap2, "sources", "instances");
    }

    @Override
    public final b_2 createOpenHelper(PaintDelegate paintDelegate) {
        CompositeDelegate compositeDelegate = new CompositeDelegate(16, this);
        i1_2 callback = new i1_2(0);
        callback.d = 2;
        callback.e = paintDelegate;
        callback.f_3 = compositeDelegate;
        // Throws ClassCastException unless paintDelegate.paint is the CoronaryApp instance.
        CoronaryApp context = (CoronaryApp) paintDelegate.paint;
        return new n4.h_2(
            context, "dicom-index.db", callback);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Each call returns a new empty collection, so a caller that changes it does not affect
        // later calls.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrations() {
        return new HashSet();
    }

    @Override
    public final Map getTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(SourceDao.class, Collections.emptyList());
        hashMap.put(TaggedHolder.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final TaggedHolder instanceDao() {
        TaggedHolder taggedHolder;
        // Double-checked locking: the volatile read skips the lock once the DAO exists. The second
        // check under the monitor makes concurrent first callers share one TaggedHolder.
        if (instanceDao != null) {
            return instanceDao;
        }
        synchronized (this) {
            if (instanceDao == null) {
                instanceDao = new TaggedHolder(this);
            }
            taggedHolder = instanceDao;
        }
        return taggedHolder;
    }

    @Override
    public final SourceDao sourceDao() {
        SourceDao sourceDao2;
        // Uses the same pattern and the same monitor on this as instanceDao, so the two lazy
        // creations never run at the same time.
        if (sourceDao != null) {
            return sourceDao;
        }
        synchronized (this) {
            if (sourceDao == null) {
                sourceDao = new SourceDao(this);
            }
            sourceDao2 = sourceDao;
        }
        return sourceDao2;
    }
}
