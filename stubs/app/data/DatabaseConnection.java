// Stand-in for androidx.sqlite SupportSQLiteDatabase (Google Maven only): the members that the
// schema code calls, on Android's SQLite.
package app.data;

import android.database.Cursor;

public interface DatabaseConnection {
    void execSQL(String sql);

    Cursor query(String sql);
}
