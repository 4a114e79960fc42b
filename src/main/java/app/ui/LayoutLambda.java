package app.ui;

import app.compose.AppHelpers;

/**
 * Restart block of the adaptive selector: composes it again with the same arguments.
 */
public final class LayoutLambda implements h7.e_2 {
    public final app.func.Function1 onSelect;
    public final app.modifier.Modifier modifier;
    public final composables.ComposableLambda content;
    public final int changed;

    public LayoutLambda(app.func.Function1 onSelect, app.modifier.Modifier modifier, composables.ComposableLambda content, int changed, int kind) {
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        AppHelpers.adaptiveSelector(onSelect, modifier, content, (app.runtime.Composer) composer, v0.d_2.W(changed | 1));
        return u6.p_2.a;
    }
}
