// Stand-in for a kotlinx.coroutines.channels singleton under its shrunk name (its caller only
// reads l, so that the class is initialized).
package t7;

public final class d_2 {
    public static final d_2 l = new d_2();

    private d_2() {
    }
}
