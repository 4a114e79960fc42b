// Stand-in for kotlinx.coroutines.Dispatchers under its shrunk name: a is Dispatchers.Default.
package r7;

public final class j0 {
    public static final y7.e_2 a = y7.e_2.INSTANCE;

    private j0() {
    }
}
