// Stand-in for androidx.sqlite SupportSQLiteProgram under its shrunk name (Google Maven only):
// v, l, s, j and e bind a blob, double, long, null and string at a 1-based index.
package m4;

import java.io.Closeable;

public interface c_2 extends Closeable {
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

    default void bindDouble(int index, double value) {
        l(index, value);
    }
}
