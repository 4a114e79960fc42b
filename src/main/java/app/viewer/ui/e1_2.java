package app.viewer.ui;

/** Recomposes SeriesInfo with its arguments (kind 0 from its early return, 1 from its end). */
public final class e1_2 implements h7.e_2 {
    public final ViewerUiState state;
    public final h1.q_2 modifier;
    public final int changed;
    public final int kind;

    public e1_2(ViewerUiState state, h1.q_2 modifier, int changed, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ViewerPanelsKt.SeriesInfo(state, modifier, (v0.o_2) composer, v0.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
