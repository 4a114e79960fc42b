// Stand-in for the Compose runtime's Updater.set and updateChangedFlags under the name the code uses (see v0.d_2).
package runtime;

public final class ComposerUpdate {
    private ComposerUpdate() {
    }

    public static void set(kotlin.jvm.functions.Function2 setter, Object value, androidx.compose.runtime.Composer composer) {
        v0.d_2.S(setter, value, composer);
    }

    public static int changedFlags(int flags) {
        return flags;
    }
}
