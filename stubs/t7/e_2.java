// Stand-in for a kotlinx.coroutines.channels singleton under its shrunk name (its caller only
// reads l, so that the class is initialized).
package t7;

public final class e_2 {
    public static final e_2 l = new e_2();

    private e_2() {
    }
}
