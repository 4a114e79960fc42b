package app.viewer.ui;

/** Recomposes ViewerCanvas with its arguments. */
public final class h1_2 implements h7.e_2 {
    public final ViewerViewModel viewModel;
    public final h7.a_2 onTap;
    public final boolean isTablet;
    public final int changed;

    public h1_2(ViewerViewModel viewModel, h7.a_2 onTap, boolean isTablet, int changed) {
        this.viewModel = viewModel;
        this.onTap = onTap;
        this.isTablet = isTablet;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ViewerPanelsKt.ViewerCanvas(viewModel, onTap, isTablet, (v0.o_2) composer, v0.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
