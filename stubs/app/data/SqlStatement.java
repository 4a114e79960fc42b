// Stand-in for androidx.sqlite SupportSQLiteStatement (Google Maven only).
package app.data;

public interface SqlStatement extends m4.c_2 {
    long executeInsert();

    int executeUpdateDelete();
}
