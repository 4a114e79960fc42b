// Stand-in for the DisposableEffect block of Compose foundation's LazyLayoutPinnableItem under the name the
// code uses: on dispose the item's pins are all released.
package app.pager;

public final class PageUpdateLambda implements h7.c_2 {
    private final PageState state;

    public PageUpdateLambda(int kind, PageState state) {
        this.state = state;
    }

    @Override
    public Object h(Object scope) {
        return (androidx.compose.runtime.DisposableEffectResult) () -> {
            while (state.pinCount.get() > 0) {
                state.release();
            }
        };
    }
}
