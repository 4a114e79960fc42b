// Stand-in for androidx.room.InvalidationTracker under its shrunk name (Google Maven only): a is
// the database, f the pending-refresh flag, m the refresh task and d syncs the triggers. Triggers
// on the observed tables mark rows of a temporary log table; a refresh reads and clears them and
// tells the observers of those tables.
package app.invalidation;

import android.database.Cursor;

import com.lanrovik.dicomviewer.data.db.AppDatabase;

import app.data.c_2;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class j_2 {
    static final String[] TRIGGERS = {"UPDATE", "DELETE", "INSERT"};

    /** An observer of some tables; onInvalidated gets the names of those that changed. */
    public abstract static class Observer {
        public final String[] tables;

        public Observer(String[] tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    public final AppDatabase a;
    public final String[] tableNames;
    public final Map<String, Integer> tableIds = new LinkedHashMap<>();
    public final TableChangeTracker tracker;
    public final AtomicBoolean f = new AtomicBoolean(false);
    public final Map<Observer, int[]> observers = new LinkedHashMap<>();
    public volatile boolean initialized;
    public volatile n4.j_2 cleanup;
    public final Runnable m = this::refresh;

    /**
     * The shadowTables and viewTables maps are ignored in this stub, unlike Room's
     * InvalidationTracker. Room watches a table's shadow table in its place and lets an observer
     * name a view, resolving it to the tables it reads. Here only the names in tableNames are
     * known, so addObserver throws IllegalArgumentException for a view name.
     */
    public j_2(AppDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.a = database;
        this.tableNames = tableNames;
        for (int i = 0; i < tableNames.length; i++) {
            tableIds.put(tableNames[i].toLowerCase(Locale.US), i);
        }
        this.tracker = new TableChangeTracker(tableNames.length);
    }

    /** Called when the database opens: creates the log table and the triggers. */
    public void e(c_2 db) {
        synchronized (this) {
            if (initialized) {
                return;
            }
            db.execSQL("PRAGMA temp_store = MEMORY;");
            db.execSQL("PRAGMA recursive_triggers='ON';");
            db.execSQL("CREATE TEMP TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            d(db);
            cleanup = db.c("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            initialized = true;
        }
    }

    /** Creates or drops the triggers of the tables whose observation started or stopped. */
    public void d(c_2 db) {
        if (db.h()) {
            return;
        }
        int[] changes;
        while ((changes = tracker.collectChanges()) != null) {
            db.a();
            try {
                for (int id = 0; id < changes.length; id++) {
                    String table = tableNames[id];
                    if (changes[id] == 1) {
                        db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(" + id + ", 0)");
                        for (String trigger : TRIGGERS) {
                            db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + table + "_" + trigger
                                    + "` AFTER " + trigger + " ON `" + table + "` BEGIN UPDATE room_table_modification_log"
                                    + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
                        }
                    } else if (changes[id] == 2) {
                        for (String trigger : TRIGGERS) {
                            db.execSQL("DROP TRIGGER IF EXISTS `room_table_modification_trigger_" + table + "_" + trigger + "`");
                        }
                    }
                }
                db.p();
            } finally {
                db.d();
            }
        }
    }

    public void addObserver(Observer observer) {
        int[] ids = new int[observer.tables.length];
        for (int i = 0; i < ids.length; i++) {
            Integer id = tableIds.get(observer.tables[i].toLowerCase(Locale.US));
            if (id == null) {
                throw new IllegalArgumentException("There is no table with name " + observer.tables[i]);
            }
            ids[i] = id;
        }
        synchronized (observers) {
            observers.put(observer, ids);
        }
        count(ids, 1);
    }

    public void removeObserver(Observer observer) {
        int[] ids;
        synchronized (observers) {
            ids = observers.remove(observer);
        }
        if (ids != null) {
            count(ids, -1);
        }
    }

    void count(int[] ids, int delta) {
        synchronized (tracker) {
            long[] counts = (long[]) tracker.counts;
            for (int id : ids) {
                counts[id] += delta;
            }
            tracker.pending = true;
        }
        if (a.isOpen()) {
            d(a.getOpenHelper().w());
        }
    }

    void refresh() {
        if (!initialized || !a.isOpen() || !f.compareAndSet(true, false)) {
            return;
        }
        c_2 db = a.getOpenHelper().w();
        if (db.h()) {
            return;
        }
        Set<Integer> invalidated = new HashSet<>();
        db.a();
        try {
            try (Cursor cursor = db.query("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")) {
                while (cursor.moveToNext()) {
                    invalidated.add(cursor.getInt(0));
                }
            }
            if (!invalidated.isEmpty()) {
                cleanup.executeUpdateDelete();
            }
            db.p();
        } finally {
            db.d();
        }
        if (invalidated.isEmpty()) {
            return;
        }
        Map<Observer, int[]> snapshot;
        synchronized (observers) {
            snapshot = new LinkedHashMap<>(observers);
        }
        for (Map.Entry<Observer, int[]> entry : snapshot.entrySet()) {
            Set<String> changed = new HashSet<>();
            for (int i = 0; i < entry.getValue().length; i++) {
                if (invalidated.contains(entry.getValue()[i])) {
                    changed.add(entry.getKey().tables[i]);
                }
            }
            if (!changed.isEmpty()) {
                entry.getKey().onInvalidated(changed);
            }
        }
    }
}
