package app.ui2;

import app.viewer.ui.ViewerPanelsKt;
import app.viewer.ui.ViewerUiState;
import app.viewer.ui.ViewerViewModel;

/** Recomposes the viewer's content with its arguments. */
public final class ViewerContentLambda implements h7.e_2 {
    public final ViewerUiState state;
    public final ViewerViewModel viewModel;
    public final boolean uiVisible;
    public final h7.a_2 onBack;
    public final h7.c_2 onUiVisibleToggle;
    public final int changed;

    public ViewerContentLambda(ViewerUiState state, ViewerViewModel viewModel, boolean uiVisible, h7.a_2 onBack,
            h7.c_2 onUiVisibleToggle, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.uiVisible = uiVisible;
        this.onBack = onBack;
        this.onUiVisibleToggle = onUiVisibleToggle;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ViewerPanelsKt.ViewerContent(state, viewModel, uiVisible, onBack, onUiVisibleToggle, (v0.o_2) composer, v0.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
