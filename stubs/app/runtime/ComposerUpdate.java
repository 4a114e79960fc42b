// Stand-in for the Compose runtime's updateChangedFlags under the name the code uses (see v0.d_2).
package app.runtime;

public final class ComposerUpdate {
    private ComposerUpdate() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
