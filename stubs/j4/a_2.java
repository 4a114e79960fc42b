// Stand-in for androidx.room AutoClosingRoomOpenHelper under its shrunk name (Google Maven only):
// the database builder only looks for it among the open helpers; auto-close is not used.
package j4;

public final class a_2 {
}
