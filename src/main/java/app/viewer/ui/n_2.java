package app.viewer.ui;

/** Recomposes FrameSlider with its arguments (kind 1). */
public final class n_2 implements h7.e_2 {
    public final int current;
    public final int total;
    public final h7.c_2 onFrameChanged;
    public final h1.q_2 modifier;
    public final int changed;
    public final int kind;

    public n_2(int current, int total, h7.c_2 onFrameChanged, h1.q_2 modifier, int changed, int kind) {
        this.current = current;
        this.total = total;
        this.onFrameChanged = onFrameChanged;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ViewerPanelsKt.FrameSlider(current, total, onFrameChanged, modifier, (v0.o_2) composer, v0.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
