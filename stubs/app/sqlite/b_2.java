// Stand-in for androidx.sqlite SupportSQLiteOpenHelper under its shrunk name (Google Maven only):
// w is getWritableDatabase.
package app.sqlite;

import app.data.c_2;

public interface b_2 extends SupportDatabase {
    c_2 w();
}
