package app.viewer.ui;

/** Recomposes FrameInfoText with its arguments (kind 1). */
public final class k_2 implements h7.e_2 {
    public final ViewerUiState state;
    public final Double wlCenter;
    public final Double wlWidth;
    public final float zoomLevel;
    public final h1.q_2 modifier;
    public final int changed;
    public final int kind;

    public k_2(ViewerUiState state, Double wlCenter, Double wlWidth, float zoomLevel, h1.q_2 modifier, int changed, int kind) {
        this.state = state;
        this.wlCenter = wlCenter;
        this.wlWidth = wlWidth;
        this.zoomLevel = zoomLevel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ViewerPanelsKt.FrameInfoText(state, wlCenter, wlWidth, zoomLevel, modifier, (v0.o_2) composer, v0.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
