/*
 * Composable body that stores the arguments for ViewerOverlaysKt.valueAdjuster and calls it when
 * invoked with a composer. The second invoke argument is unboxed but not otherwise used. Change
 * flags come from updateChangedFlags(1), and content is passed on as a reference to its invoke.
 */
package app.viewer.ui;

import h7.Function1;
import h7.Function2;
import u6.Unit;
import v0.Composer;
import v0.ComposerUpdate;

public final class OverlayLambda implements Function2 {
    public final int column;
    public final Double speed;
    public final int row;
    public final int run;
    public final Function1 content;

    /**
     * The fourth argument is stored as run.
     */
    public OverlayLambda(final int column, final Double speed, final int row, final int column2, final Function1 content, final int n) {
        this.column = column;
        this.speed = speed;
        this.row = row;
        this.run = column2;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object value, final Object that) {
        final Composer composer = (Composer)value;
        ((Integer)that).intValue();
        final int j = ComposerUpdate.updateChangedFlags(1);
        ViewerOverlaysKt.valueAdjuster(this.column, this.speed, this.row, this.run, this.content::invoke, (v0.o_2) composer, j);
        return Unit.INSTANCE;
    }
}
