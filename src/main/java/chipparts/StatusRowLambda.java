/*
 * Holds the arguments of one call to the viewer's status row, so that invoking the object draws
 * that row again with the same tool, imaging state and modifier.
 */
package chipparts;

import app.viewer.ui.ImagingUiState;
import app.viewer.ui.ViewerOverlaysKt;
import app.viewer.ui.ViewerTool;

/** Recomposes the viewer's status row with its arguments (kind 2). */
public final class StatusRowLambda implements h7.e_2 {
    public final ViewerTool tool;
    public final ImagingUiState imaging;
    public final h1.q_2 modifier;
    public final int changed;
    public final int kind;

    public StatusRowLambda(ViewerTool tool, ImagingUiState imaging, h1.q_2 modifier, int changed, int kind) {
        this.tool = tool;
        this.imaging = imaging;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // The first argument is passed on as the composer, and the second is not read; the stored
        // changed flags are passed with bit 0 set.
        ViewerOverlaysKt.socketStatusRow(tool, imaging, modifier, (v0.o_2) composer, v0.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
