// Stand-in for Navigation's NavOptions: only launchSingleTop is acted on.
package g4;

public final class g0_2 {
    public final boolean singleTop;

    public g0_2(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive, boolean popUpToSaveState, int enterAnim, int exitAnim) {
        this.singleTop = singleTop;
    }
}
