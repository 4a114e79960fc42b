/*
 * Keeps one iconButton call's click handler, modifier and flags, and repeats that call on the
 * composer f receives.
 */
package screenparts;

import app.viewer.ui.ViewerOverlaysKt;

/** Recomposes the viewer's icon button with its arguments. */
public final class ToolbarIconLambda implements h7.e_2 {
    public final h7.a_2 onClick;
    public final h1.q_2 modifier;
    public final int changed;

    public ToolbarIconLambda(h7.a_2 onClick, h1.q_2 modifier, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // The flags go first, with their lowest bit set, then the modifier, then onClick.
        ViewerOverlaysKt.iconButton(v0.d_2.W(changed | 1), modifier, onClick, (v0.o_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
