// Stand-in for an R8-merged androidx class under its shrunk name; kind 22 is the framework SQLite
// open helper factory that the database builder hands to its configuration (the open helper
// itself is n4.h_2); kind 17 is the key of androidx.room's transaction element.
package a4;

public final class c_2 implements y6.h_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
