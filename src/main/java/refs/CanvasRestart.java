/*
 * Calls drawCanvas again with the modifier, draw block and flags that one call stored, on the
 * composer f receives; f never reads its second argument.
 */
package refs;

import app.ui.util.ViewerComponentsKt;
import functions.Action1;
import ui.UiModifier;

/** Restarts drawCanvas with the same modifier and draw block. */
public final class CanvasRestart implements h7.e_2 {
    public final UiModifier modifier;
    public final Action1 onDraw;
    /**
     * These are the stored flags; f sets their lowest bit before passing them to drawCanvas as its
     * first argument.
     */
    public final int changed;

    public CanvasRestart(UiModifier modifier, Action1 onDraw, int changed) {
        this.modifier = modifier;
        this.onDraw = onDraw;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        ViewerComponentsKt.drawCanvas(v0.d_2.W(this.changed | 1), this.modifier, this.onDraw, (runtime.UiComposer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
