// Stand-in for androidx.sqlite SupportSQLiteProgram under its shrunk name (Google Maven only):
// v, l, s, j and e bind a blob, double, long, null and string at a 1-based index. It is the tree's
// app.sqlite.StatementBinder (the readable bind names), so n4.j_2 is what SwitchFunction4 binds as Transform.
package m4;

public interface c_2 extends app.sqlite.StatementBinder {
    void v(int index, byte[] value);

    void l(int index, double value);

    void s(int index, long value);

    void j(int index);

    void e(int index, String value);

    default void bindLong(int index, long value) {
        s(index, value);
    }

    default void bindString(int index, String value) {
        e(index, value);
    }

    default void bindNull(int index) {
        j(index);
    }

    default void bindBlob(int index, byte[] value) {
        v(index, value);
    }

    default void bindDouble(int index, double value) {
        l(index, value);
    }
}
