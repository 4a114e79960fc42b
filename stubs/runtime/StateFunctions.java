// Stand-in for the Compose runtime's Updater.set under the name the code uses (see v0.d_2).
package runtime;

public final class StateFunctions {
    private StateFunctions() {
    }

    public static androidx.compose.runtime.SnapshotState mutableStateOf(Object value, v0.n0 policy) {
        return v0.d_2.K(value, policy);
    }

    public static androidx.compose.runtime.SnapshotState collectAsState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return v0.d_2.v(flow, composer);
    }

    /** collectAsState(context) with defaults */
    public static androidx.compose.runtime.SnapshotState collectAsStateWithInitial(kotlinx.coroutines.flow.StateFlow flow, Object context, Object unused,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Context, changed flags and defaults are ignored, so this collects like collectAsState
        // above, whereas Compose collects the flow in the given context.
        return v0.d_2.v(flow, composer);
    }

    public static androidx.compose.runtime.SnapshotState rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return v0.d_2.O(value, composer);
    }

    /** LaunchedEffect(key, block) */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, Object key, androidx.compose.runtime.Composer composer) {
        v0.d_2.e(block, key, composer);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffect2(Object key1, Object key2, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        v0.d_2.f(key1, key2, block, composer);
    }

    public static void set(kotlin.jvm.functions.Function2 setter, Object value, androidx.compose.runtime.Composer composer) {
        v0.d_2.S(setter, value, composer);
    }
}
