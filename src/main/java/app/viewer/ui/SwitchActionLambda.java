/*
 * Composable body that chooses a panel by index, passing the same ImagingUiState, ViewerViewModel
 * and change flags from updateChangedFlags(1) to either call.
 */
package app.viewer.ui;

import h7.Function2;
import u6.Unit;
import v0.Composer;
import v0.ComposerUpdate;

public final class SwitchActionLambda implements Function2 {
    public final int index;
    public final ImagingUiState source;
    public final ViewerViewModel target;

    public SwitchActionLambda(final ImagingUiState state, final ViewerViewModel viewerState, final int flags, final int index) {
        this.index = index;
        this.source = state;
        this.target = viewerState;
    }

    @Override
    public final Object invoke(final Object value, final Object that) {
        final int mode = this.index;
        final Composer composer = (Composer)value;
        ((Integer)that).intValue();
        // Only index 0 leaves the switch and reaches the mprPanel call; every other index takes
        // the default branch to measureTools.
        switch (mode) {
            default:
                final int n = ComposerUpdate.updateChangedFlags(1);
                ViewerOverlaysKt.measureTools(this.source, this.target, (v0.o_2) composer, n);
                return Unit.INSTANCE;
            case 0:
                break;
        }
        final int n2 = ComposerUpdate.updateChangedFlags(1);
        ViewerOverlaysKt.mprPanel(this.source, this.target, (v0.o_2) composer, n2);
        return Unit.INSTANCE;
    }
}
