// Stand-in for kotlinx.coroutines.internal.SystemPropsKt under its shrunk name: a is the number of
// available processors.
package w7;

public final class s_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();

    private s_2() {
    }
}
