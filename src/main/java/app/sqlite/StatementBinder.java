/*
 * Binds typed values to a statement's parameters by index; as a Closeable, it must be closed after
 * use.
 */
package app.sqlite;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    abstract void bindBlob(int index, byte[] value);

    abstract void bindDouble(int index, double value);

    abstract void bindLong(int index, long value);

    abstract void bindNull(int index);

    abstract void bindString(int index, String value);
}
