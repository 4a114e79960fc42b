// Stand-in for androidx.sqlite FrameworkSQLiteStatement under its shrunk name (Google Maven only):
// hands on to android.database.sqlite.SQLiteProgram / SQLiteStatement.
package n4;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import app.data.SqlStatement;

public final class j_2 implements SqlStatement {
    public final SQLiteProgram program;

    public j_2(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void v(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void l(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void s(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void j(int index) {
        program.bindNull(index);
    }

    @Override
    public void e(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public long executeInsert() {
        // Any SQLiteProgram is accepted here, unlike the library class, which takes a
        // SQLiteStatement, so another kind of program throws ClassCastException here.
        return ((SQLiteStatement) program).executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return ((SQLiteStatement) program).executeUpdateDelete();
    }

    @Override
    public void close() {
        program.close();
    }
}
