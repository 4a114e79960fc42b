// Stand-in for androidx.arch.core.executor.ArchTaskExecutor under its shrunk name (Google Maven
// only): M is getInstance, j the IO executor, h the default task executor.
package m;

public final class a_2 {
    public static final i4.c_2 j = new i4.c_2();
    public static final a_2 instance = new a_2();
    public final b_2 h = new b_2();

    public static a_2 M() {
        return instance;
    }
}
