/*
 * Composable body that calls ViewerPanelsKt.ViewerCanvas with the stored view model, callback and
 * visibility flag, and with change flags from updateChangedFlags(1). The second invoke argument is
 * unboxed and otherwise ignored.
 */
package app.viewer.ui;

import h7.Action;
import h7.Function2;
import u6.Unit;
import v0.Composer;
import v0.ComposerUpdate;

public final class ViewerEventLambda implements Function2 {
    public final ViewerViewModel viewerState;
    public final h7.a_2 onChange;
    public final boolean visible;

    public ViewerEventLambda(final ViewerViewModel viewerState, final h7.a_2 onChange, final boolean visible, final int n) {
        this.viewerState = viewerState;
        this.onChange = onChange;
        this.visible = visible;
    }

    @Override
    public final Object invoke(final Object value, final Object that) {
        final Composer composer = (Composer)value;
        ((Integer)that).intValue();
        final int n = ComposerUpdate.updateChangedFlags(1);
        ViewerPanelsKt.ViewerCanvas(this.viewerState, this.onChange, this.visible, (v0.o_2) composer, n);
        return Unit.INSTANCE;
    }
}
