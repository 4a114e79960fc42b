// Stand-in for the Compose runtime's Updater.set under the name the code uses (see v0.d_2).
package runtime;

public final class StateFunctions {
    private StateFunctions() {
    }

    public static androidx.compose.runtime.SnapshotState mutableStateOf(Object value, v0.n0 policy) {
        return v0.d_2.K(value, policy);
    }

    public static void set(kotlin.jvm.functions.Function2 setter, Object value, androidx.compose.runtime.Composer composer) {
        v0.d_2.S(setter, value, composer);
    }
}
