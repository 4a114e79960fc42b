/*
 * Stores one label text and calls SubsectionLabel again for kind 0 or SectionHeader for any other
 * kind each time f runs.
 */
package pacsui;

import app.ui.util.ViewerComponentsKt;

/** Restarts the form's label texts: kind 0 SubsectionLabel, kind 1 SectionHeader. */
public final class TextRestart implements h7.e_2 {
    public final String text;
    public final int changed;
    public final int kind;

    public TextRestart(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        // Both calls receive the stored changed flags with bit 0 set; the second parameter of f is
        // not read.
        int flags = v0.d_2.W(this.changed | 1);
        if (this.kind == 0) {
            ViewerComponentsKt.SubsectionLabel(this.text, (runtime.UiComposer) composer, flags);
        } else {
            ViewerComponentsKt.SectionHeader(this.text, (runtime.UiComposer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
