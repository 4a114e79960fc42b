// Stand-in for the Compose runtime's Updater.set and updateChangedFlags under the name the code uses (see v0.d_2).
package v0;

public final class ComposerUpdate {
    private ComposerUpdate() {
    }

    public static void S(kotlin.jvm.functions.Function2 setter, Object value, androidx.compose.runtime.Composer composer) {
        d_2.S(setter, value, composer);
    }

    public static int W(int flags) {
        return flags;
    }

    /** mutableStateOf */
    public static androidx.compose.runtime.SnapshotState rememberState(Object value, n0 policy) {
        return d_2.K(value, policy);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int updateFlags(int flags) {
        return flags;
    }
}
