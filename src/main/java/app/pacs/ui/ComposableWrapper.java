/*
 * Replays an errorMessage call with the captured PacsException, modifier and slot lambda. flagsA,
 * with its lowest bit set and passed through updateChangedFlags, replaces the caller's changed
 * argument, and flagsB goes through unchanged.
 */
package app.pacs.ui;

import app.dicom.report.PacsException;
import functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.RecomposeScopeImplKt;
import ui.Modifier;
import app.ui.util.ViewerUtilsKt2;

public final class ComposableWrapper implements Function2 {
    public final PacsException content;
    public final Modifier modifier;
    public final Function2 slot;
    public final int flagsA;
    public final int flagsB;

    public ComposableWrapper(PacsException content, Modifier modifier, Function2 slot, int flagsA, int flagsB) {
        this.content = content;
        this.modifier = modifier;
        this.slot = slot;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The caller's Integer is only cast on the line above, so a non-Integer or null argument
        // throws before errorMessage is called.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        ViewerUtilsKt2.errorMessage(this.content, this.modifier, this.slot, composer, changed, this.flagsB);
        return Unit.INSTANCE;
    }
}
