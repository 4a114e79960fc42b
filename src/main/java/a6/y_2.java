/*
 * Stores the top bar's arguments, including both the back callback and the tap callback, so that f
 * can repeat the ViewerTopBar call with the composer it receives.
 */
package a6;

/** Recomposes the viewer's top bar with its arguments. */
public final class y_2 implements h7.e_2 {
    public final app.viewer.ui.ViewerUiState state;
    public final app.viewer.ui.ViewerViewModel viewModel;
    public final app.download2.OverlayOptions stack;
    public final h7.a_2 onBack;
    public final h7.c_2 onTap;
    public final int changed;

    public y_2(app.viewer.ui.ViewerUiState state, app.viewer.ui.ViewerViewModel viewModel, app.download2.OverlayOptions stack, h7.a_2 onBack, h7.c_2 onTap, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.stack = stack;
        this.onBack = onBack;
        this.onTap = onTap;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // The composer is cast to v0.o_2. The stored changed flags are passed with their lowest
        // bit set, not changedArg.
        app.viewer.ui.ViewerPanelsKt.ViewerTopBar(state, viewModel, stack, onBack, onTap, (v0.o_2) composer, v0.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
