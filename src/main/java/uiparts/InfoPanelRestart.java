/*
 * Stores one infoPanel call's view model, viewer and imaging states, view transform and flags.
 * Each call to f hands them back to infoPanel in the same order, on the composer it receives, and
 * leaves its second argument unread.
 */
package uiparts;

import app.gl.ViewTransform;
import app.viewer.ui.ImagingUiState;
import app.viewer.ui.ViewerOverlaysKt;
import app.viewer.ui.ViewerUiState;
import app.viewer.ui.ViewerViewModel;

/** Recomposes the viewer's info panel with its arguments (kind 5). */
public final class InfoPanelRestart implements h7.e_2 {
    public final ViewerViewModel viewModel;
    public final ViewerUiState state;
    public final ImagingUiState imaging;
    public final ViewTransform transform;
    public final int changed;
    public final int kind;

    public InfoPanelRestart(ViewerViewModel viewModel, ViewerUiState state, ImagingUiState imaging, ViewTransform transform, int changed, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.imaging = imaging;
        this.transform = transform;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // The lowest bit of the stored flags is set before they are passed on; the stored value
        // itself stays unchanged.
        ViewerOverlaysKt.infoPanel(viewModel, state, imaging, transform, (v0.o_2) composer, v0.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
