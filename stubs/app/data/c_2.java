// Stand-in for androidx.sqlite FrameworkSQLiteDatabase under its shrunk name (Google Maven only):
// hands each call on to android.database.sqlite.SQLiteDatabase, kept in d.
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class c_2 implements DatabaseConnection {
    public final SQLiteDatabase d;

    public c_2(SQLiteDatabase database) {
        this.d = database;
    }

    /** beginTransaction */
    public void a() {
        d.beginTransaction();
    }

    /** beginTransactionNonExclusive */
    public void b() {
        d.beginTransactionNonExclusive();
    }

    /** compileStatement */
    public n4.j_2 c(String sql) {
        return new n4.j_2(d.compileStatement(sql));
    }

    /** endTransaction */
    public void d() {
        d.endTransaction();
    }

    /** inTransaction */
    public boolean h() {
        return d.inTransaction();
    }

    /** isWriteAheadLoggingEnabled */
    public boolean i() {
        return d.isWriteAheadLoggingEnabled();
    }

    /** query(SupportSQLiteQuery): the query binds its arguments through the compiled program. */
    public Cursor m(m4.d_2 query) {
        return d.rawQueryWithFactory((db, driver, table, program) -> {
            query.c(new n4.j_2(program));
            return new android.database.sqlite.SQLiteCursor(driver, table, program);
        }, query.d(), new String[0], null);
    }

    /** setTransactionSuccessful */
    public void p() {
        d.setTransactionSuccessful();
    }

    @Override
    public void execSQL(String sql) {
        d.execSQL(sql);
    }

    @Override
    public Cursor query(String sql) {
        return d.rawQuery(sql, null);
    }
}
