/*
 * Base of the index database; subclasses supply the open helper, the invalidation tracker and the
 * two DAOs. Every transaction and query method goes through getOpenHelper().w(), so
 * internalOpenHelper must be assigned before any of them run. beginTransaction hands the
 * connection to the tracker, and endTransaction may post the tracker's runnable on the query
 * executor. Queries and transaction starts are refused on the main thread.
 */
package com.lanrovik.dicomviewer.data.db;

import android.database.Cursor;
import android.os.Looper;

import i7.k_2;

import app.invalidation.DelegateProvider;
import app.invalidation.j_2;
import app.invalidation.PaintDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.sqlite.b_2;

import app.data.c_2;

import app.dicom.retrieve.SourceDao;
import app.dicom.retrieve.TaggedHolder;
import retrieve.ZipEntryData;

import v6.u_2;
import v6.v_2;
import v6.w_2;

/**
 * Database of the indexed DICOM sources and instances.
 */
public abstract class AppDatabase {

    public static final ZipEntryData Companion = new ZipEntryData();

    /** Version 2 added the persistable flag of a source; rows kept from version 1 get false. */
    public static final x5.a_2 MIGRATION_1_2 = new x5.a_2(1, 2) {
        @Override
        public void migrate(c_2 db) {
            // SQLite only allows adding a NOT NULL column when it has a non-null default, and the
            // DEFAULT 0 fills every existing row.
            db.execSQL("ALTER TABLE `sources` ADD COLUMN `persistable` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public volatile c_2 database;
    public i4.c_2 queryExecutor;
    public app.invalidation.SerialExecutor transactionExecutor;
    public b_2 internalOpenHelper;
    public ArrayList callbacks;
    /**
     * This initializer calls an abstract method while the base constructor runs, before subclass
     * fields are set. An override must therefore not read its own instance fields.
     */
    public final j_2 invalidationTracker = createInvalidationTracker();

    public final LinkedHashMap requiredAutoMigrations = new LinkedHashMap();

    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public final ThreadLocal suspendingTransactionId = new ThreadLocal();

    public final Map backingFieldMap;
    public final LinkedHashMap observers;

    public AppDatabase() {
        // Wrapping the map serializes each single call on it across threads; iteration still needs
        // outside locking.
        Map<Class<?>, List<Object>> synchronizedMap =
                Collections.synchronizedMap(new LinkedHashMap());
        k_2.e("synchronizedMap(mutableMapOf())", synchronizedMap);
        this.backingFieldMap = synchronizedMap;
        this.observers = new LinkedHashMap();
    }

    public abstract b_2 createOpenHelper(PaintDelegate paintDelegate);

    public List getAutoMigrations(Map autoMigrationSpecs) {
        k_2.f("autoMigrationSpecs", autoMigrationSpecs);
        return u_2.d;
    }

    public abstract j_2 createInvalidationTracker();

    public Set getRequiredAutoMigrations() {
        return w_2.d;
    }

    public Map getTypeConverters() {
        return v_2.d;
    }

    /**
     * Walks the chain of DelegateProvider delegates until one is an instance of cls. It returns
     * null once a helper that is not a provider is reached, or for a null helper.
     */
    public static Object unwrapOpenHelper(Class cls, b_2 refreshVersion) {
        if (cls.isInstance(refreshVersion)) {
            return refreshVersion;
        }
        if (refreshVersion instanceof DelegateProvider) {
            return unwrapOpenHelper(cls, ((DelegateProvider) refreshVersion).getDelegate());
        }
        return null;
    }

    public final void assertNotMainThread() {
        // Compares the main looper's thread with the calling thread, so a call from any background
        // thread passes.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void beginTransaction() {
        assertNotMainThread();
        assertNotMainThread();
        c_2 open = getOpenHelper().w();
        // The tracker is given the connection before the transaction starts; open.i() then chooses
        // between the start calls b() and a().
        invalidationTracker.d(open);
        if (open.i()) {
            open.b();
        } else {
            open.a();
        }
    }

    public abstract TaggedHolder instanceDao();

    public final b_2 getOpenHelper() {
        b_2 supportDatabase = this.internalOpenHelper;
        if (supportDatabase != null) {
            return supportDatabase;
        }
        // An unassigned helper never yields null. k_2.j is called with the field name, and if it
        // returns, throw null raises a NullPointerException.
        k_2.j("internalOpenHelper");
        throw null;
    }

    public abstract SourceDao sourceDao();

    public final void endTransaction() {
        getOpenHelper().w().d();
        if (!getOpenHelper().w().h()) {
            j_2 tracker = this.invalidationTracker;
            // compareAndSet lets only one caller post tracker.m while tracker.f stays true. Later
            // calls skip posting until the flag is cleared elsewhere.
            if (tracker.f.compareAndSet(false, true)) {
                i4.c_2 executor = tracker.a.queryExecutor;
                if (executor != null) {
                    executor.execute(tracker.m);
                } else {
                    k_2.j("internalQueryExecutor");
                    throw null;
                }
            }
        }
    }

    public final boolean isOpen() {
        c_2 databaseConnection = this.database;
        // Reading the volatile field once into a local makes the null check and the isOpen call
        // use the same connection.
        return databaseConnection != null && databaseConnection.d.isOpen();
    }

    public final Cursor query(m4.d_2 query) {
        assertNotMainThread();
        // The refusal applies only when w().h() is false and this thread's suspendingTransactionId
        // is set. Because that value is thread-local, other threads are unaffected.
        if (!getOpenHelper().w().h()
                && suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
        return getOpenHelper().w().m(query);
    }

    public final void setTransactionSuccessful() {
        getOpenHelper().w().p();
    }
}
