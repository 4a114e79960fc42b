/*
 * Database handle that opens statements, toggles write-ahead logging, and is closed when done.
 */
package app.sqlite;

import app.data.DatabaseConnection;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    abstract DatabaseConnection openStatement();

    abstract void setWriteAheadLoggingEnabled(boolean enabled);
}
