/*
 * Renders one labelled toggle row each time it is invoked with a composer and a change value. Kind
 * 0 calls ViewerComponentsKt.CheckboxField and any other kind calls SwitchField, both with the
 * stored title, subtitle, enabled flag and click callback.
 */
package app.pacs.ui;

import app.ui.util.ViewerComponentsKt;

public final class PacsActionLambda implements h7.e_2 {
    public final int kind; // selects which labelled row is rendered
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final h7.c_2 onClick;

    /**
     * The fifth argument is accepted but not stored, so only kind decides which row is drawn.
     */
    public PacsActionLambda(String title, String subtitle, boolean enabled, h7.c_2 onClick, int ignored, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                v0.o_2 composer = (v0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int dirty = v0.d_2.W(1);
                ViewerComponentsKt.CheckboxField(title, subtitle, enabled, onClick, composer, dirty);
                break;
            }
            default: {
                // The first argument must be a v0.o_2, or the cast throws before anything is
                // drawn.
                v0.o_2 composer = (v0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int dirty = v0.d_2.W(1);
                ViewerComponentsKt.SwitchField(title, subtitle, enabled, onClick, composer, dirty);
                break;
            }
        }
        // Both branches return the same u6.p_2.a object.
        return u6.p_2.a;
    }
}
