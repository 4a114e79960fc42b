/*
 * Composable body for ViewerOverlaysKt.toolButton. It passes layout, index, the active flag and
 * the callback, with mode as the trailing argument.
 */
package app.viewer.ui;

import h7.Function2;
import u6.Unit;
import v0.Composer;
import v0.ComposerUpdate;

public final class ViewerToolLambda implements Function2 {
    public final t1.f_2 layout;
    public final int index;
    public final boolean active;
    public final h7.a_2 onDismiss;
    public final int count;
    public final int mode;

    public ViewerToolLambda(final t1.f_2 layout, final int n, final boolean active, final h7.a_2 onDismiss, final int count, final int mode) {
        this.layout = layout;
        this.index = n;
        this.active = active;
        this.onDismiss = onDismiss;
        this.count = count;
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object value, final Object that) {
        final Composer composer = (Composer)value;
        ((Integer)that).intValue();
        // Change flags are count with bit 0 forced on, passed through updateChangedFlags.
        final int n = ComposerUpdate.updateChangedFlags(this.count | 1);
        ViewerOverlaysKt.toolButton(this.layout, this.index, this.active, this.onDismiss, (v0.o_2) composer, n, this.mode);
        return Unit.INSTANCE;
    }
}
