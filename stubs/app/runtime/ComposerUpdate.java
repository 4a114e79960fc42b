// Stand-in for the Compose runtime's updateChangedFlags, collectAsState, rememberUpdatedState and SideEffect
// under the name the code uses (see v0.d_2).
package app.runtime;

public final class ComposerUpdate {
    private ComposerUpdate() {
    }

    /** collectAsState(initial, context) with defaults */
    public static androidx.compose.runtime.SnapshotState collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, Object context,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The context, changed and defaults arguments are not passed on; Compose's collectAsState
        // collects the flow in the given coroutine context.
        return v0.d_2.collect(flow, initial, composer);
    }

    public static androidx.compose.runtime.SnapshotState rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return v0.d_2.O(value, composer);
    }

    /** DisposableEffect(key1, key2, effect) */
    public static void disposableEffect(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Effects.disposableEffect(composer, effect, key1, key2);
    }

    /** DisposableEffect(key, effect) */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Effects.disposableEffect(composer, effect, key);
    }

    /** CompositionLocalProvider(value, content) */
    public static void provideLocal(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        v0.d_2.a(value, content, composer, changed);
    }

    /** Updater.set(setter, value) on the node being composed */
    public static void setNodeValue(kotlin.jvm.functions.Function2 setter, Object value, androidx.compose.runtime.Composer composer) {
        v0.d_2.S(setter, value, composer);
    }

    public static void sideEffect(kotlin.jvm.functions.Function0 effect, androidx.compose.runtime.Composer composer) {
        v0.d_2.g(effect, composer);
    }

    /**
     * Returns the flags as given, whereas the Compose runtime's updateChangedFlags rewrites the
     * bits that mark a parameter as static.
     */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
