// Stand-in for androidx.sqlite FrameworkSQLiteOpenHelper under its shrunk name (Google Maven
// only): an android.database.sqlite.SQLiteOpenHelper whose steps go to the Room callback.
package n4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.DatabaseConnection;
import app.data.c_2;
import app.sqlite.b_2;

public final class h_2 implements b_2 {
    public final a0.i1_2 callback;
    public final SQLiteOpenHelper helper;
    public c_2 wrapper;

    public h_2(Context context, String name, a0.i1_2 roomCallback) {
        this.callback = roomCallback;
        this.helper = new SQLiteOpenHelper(context, name, null, roomCallback.d) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // A downgrade goes to the callback's onUpgrade, unlike the library helper, which
                // calls the callback's onDowngrade.
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    final synchronized c_2 wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.d != db) {
            wrapper = new c_2(db);
        }
        return wrapper;
    }

    @Override
    public c_2 w() {
        return wrap(helper.getWritableDatabase());
    }

    @Override
    public DatabaseConnection openStatement() {
        return w();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public void close() {
        helper.close();
    }
}
