// Stand-in for androidx.room SQLiteCopyOpenHelper under its shrunk name (Google Maven only): the
// database builder only looks for it among the open helpers; no prepackaged database is used.
package j4;

public final class p_2 {
}
