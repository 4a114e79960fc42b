// Stand-in for androidx.sqlite SupportSQLiteQuery under its shrunk name (Google Maven only):
// c binds the arguments to a program, d is the SQL.
package m4;

public interface d_2 {
    void c(c_2 program);

    String d();
}
