/*
 * Wraps a modifier and an action as a two-argument composable callback that draws either
 * PacsComposablesKt.NotConfiguredState or ViewerOverlaysKt.iconButton.
 */
package app.pacs.ui;

import app.viewer.ui.ViewerOverlaysKt;

/**
 * The constructor chosen sets kind. (modifier, content, int) gives 0 and NotConfiguredState, and
 * (content, modifier, int) gives 1 and iconButton. The int argument is never stored.
 */
public final class ScreenLayout implements h7.Function2 {
    public final int kind;
    public final h1.Modifier2 modifier;
    public final h7.Action content;

    public ScreenLayout(h1.Modifier2 modifier, h7.Action content, int unused) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changed) {
        int kind = this.kind;
        v0.Composer composer = (v0.Composer) composerRaw;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                PacsComposablesKt.NotConfiguredState(v0.ComposerUpdate.W(1), modifier, content, composer);
                break;
            default:
                // Kind 1 also needs the composer to be a v0.o_2, or the cast throws
                // ClassCastException.
                ViewerOverlaysKt.iconButton(v0.ComposerUpdate.W(1), modifier, content, (v0.o_2) composer);
                break;
        }
        return u6.Unit.a;
    }

    public ScreenLayout(h7.Action content, h1.Modifier2 modifier, int unused) {
        this.kind = 1;
        this.content = content;
        // Sets the same two fields as the first constructor; only kind and the argument order
        // differ.
        this.modifier = modifier;
    }
}
