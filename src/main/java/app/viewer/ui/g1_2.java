package app.viewer.ui;

/** Recomposes ViewerOverlay with its arguments. */
public final class g1_2 implements h7.e_2 {
    public final ViewerUiState state;
    public final ViewerViewModel viewModel;
    public final app.gl.DisplayParams wlRange;
    public final float panY;
    public final boolean expanded;
    public final h7.c_2 onExpandedChange;
    public final h1.q_2 modifier;
    public final int changed;

    public g1_2(ViewerUiState state, ViewerViewModel viewModel, app.gl.DisplayParams wlRange, float panY, boolean expanded, h7.c_2 onExpandedChange, h1.q_2 modifier, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.wlRange = wlRange;
        this.panY = panY;
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ViewerPanelsKt.ViewerOverlay(state, viewModel, wlRange, panY, expanded, onExpandedChange, modifier, (v0.o_2) composer, v0.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
