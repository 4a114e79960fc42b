/*
 * Replays a statusIndicator call for the captured ConnectionState and paramA. It uses paramB with
 * its lowest bit set as the changed flags and paramC as the last argument, and ignores the
 * incoming Integer beyond a type check.
 */
package app.pacs.ui;

import app.pacs.ConnectionState;
import functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.RecomposeScopeImplKt;
import app.ui.util.ViewerUtilsKt2;

public final class ComposableSlot implements Function2 {
    public final ConnectionState content;
    public final int paramA;
    public final int paramB;
    public final int paramC;

    public ComposableSlot(ConnectionState content, int paramA, int paramB, int paramC) {
        this.content = content;
        this.paramA = paramA;
        this.paramB = paramB;
        this.paramC = paramC;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // Setting bit 0 with paramB | 1 turns 4 into 5, while 5 stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.paramB | 1);
        ViewerUtilsKt2.statusIndicator(this.content, this.paramA, composer, changed, this.paramC);
        return Unit.INSTANCE;
    }
}
