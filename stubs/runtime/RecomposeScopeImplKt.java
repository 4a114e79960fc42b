// Stand-in for the Compose runtime's updateChangedFlags under the name the code uses (see v0.d_2).
package runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
