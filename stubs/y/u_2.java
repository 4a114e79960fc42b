// Stand-in for Compose foundation's LazyListStateKt under its shrunk name: a is rememberLazyListState.
package y;

import androidx.compose.runtime.Composer;

public final class u_2 {
    public static r_2 a(int initialFirstVisibleItemIndex, Composer composer, int mask) {
        Object state = composer.H();
        if (state == Composer.EMPTY) {
            state = new r_2(initialFirstVisibleItemIndex, 0);
            composer.b0(state);
        }
        return (r_2) state;
    }
}
