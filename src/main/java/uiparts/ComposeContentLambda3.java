/*
 * Keeps one panel call's two arguments, the view model and the flags, and f repeats that call on
 * the composer it receives. kind picks which panel function runs, and first and second are cast to
 * the types that function takes.
 */
package uiparts;

import app.gl.DisplayParams;
import app.viewer.ui.ImagingUiState;
import app.viewer.ui.ViewerOverlaysKt;
import app.viewer.ui.ViewerTool;
import app.viewer.ui.ViewerViewModel;

/**
 * Recomposes a viewer panel with its arguments, by kind: 8 the tool selector, 9 the window
 * presets, 10 the window/level panel.
 */
public final class ComposeContentLambda3 implements h7.e_2 {
    public final Object first;
    public final Object second;
    public final ViewerViewModel viewModel;
    public final int changed;
    public final int kind;

    public ComposeContentLambda3(Object first, Object second, ViewerViewModel viewModel, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        v0.o_2 c = (v0.o_2) composer;
        // Computed once, with the lowest bit of the stored flags set, and passed to whichever
        // panel runs.
        int flags = v0.d_2.W(changed | 1);
        switch (kind) {
            case 8:
                ViewerOverlaysKt.toolSelector((ViewerTool) first, (ImagingUiState) second, viewModel, c, flags);
                break;
            case 9:
                ViewerOverlaysKt.windowPresets((java.util.List) first, (DisplayParams) second, viewModel, c, flags);
                break;
            // Any kind other than 8 or 9 lands here, so first must be an ImagingUiState and second
            // a DisplayParams, or the casts throw.
            default:
                ViewerOverlaysKt.windowLevelPanel((ImagingUiState) first, (DisplayParams) second, viewModel, c, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
