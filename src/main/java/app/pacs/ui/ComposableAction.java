/*
 * Replays a dateInputField call with the arguments captured at construction, taking only the
 * Composer from the caller. The stored flagsA, with its lowest bit set and passed through
 * updateChangedFlags, replaces the changed value the caller supplies.
 */
package app.pacs.ui;

import functions.Function1;
import functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.RecomposeScopeImplKt;
import ui.Modifier;
import app.ui.util.ViewerUtilsKt2;

public final class ComposableAction implements Function2 {
    public final String name;
    public final String label;
    public final Function1 onResult;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final String tag;
    public final int flagsA;
    public final int flagsB;

    public ComposableAction(String name, String label, Function1 onResult, Modifier modifier, boolean enabled, boolean visible, String tag, int flagsA, int flagsB) {
        this.name = name;
        this.label = label;
        this.onResult = onResult;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.tag = tag;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The caller's Integer is only type-checked on the line above: a non-Integer throws
        // ClassCastException and null throws NullPointerException, both before dateInputField
        // runs.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        ViewerUtilsKt2.dateInputField(this.name, this.label, this.onResult, this.modifier, this.enabled, this.visible, this.tag, composer, changed, this.flagsB);
        return Unit.INSTANCE;
    }
}
