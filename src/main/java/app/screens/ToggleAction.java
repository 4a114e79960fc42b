/*
 * A two-argument callback that runs one effect with the boolean fixed at construction:
 * systemBarsEffect for kinds 0 and 1, keepScreenOn for any other kind.
 */
package app.screens;

import app.ui.util.ViewerComponentsKt;
import app.viewer.ui.ViewerOverlaysKt;

import h7.e_2;

import u6.p_2;

import v0.d_2;
import v0.o_2;

public final class ToggleAction implements e_2 {
    public final int kind;
    /**
     * flag goes unchanged to whichever effect runs, so a given ToggleAction always applies the
     * same value; a different value needs a new ToggleAction.
     */
    public final boolean flag;

    public ToggleAction(int changedFlags, int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object f(Object composerObj, Object changed) {
        o_2 composer = (o_2) composerObj;
        // Kinds 0 and 1 both render systemBarsEffect with the same flag; any other kind renders
        // keepScreenOn instead.
        switch (this.kind) {
            case 0:
                ViewerComponentsKt.systemBarsEffect(this.flag, composer, d_2.W(1));
                return p_2.a;
            case 1:
                ViewerComponentsKt.systemBarsEffect(this.flag, composer, d_2.W(1));
                return p_2.a;
            default:
                ViewerOverlaysKt.keepScreenOn(this.flag, composer, d_2.W(1));
                return p_2.a;
        }
    }
}
