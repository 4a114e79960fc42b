/*
 * Stores a toggle row's title, subtitle, checked state and change action, and calls CheckboxField
 * again for kind 0 or SwitchField for any other kind each time f runs.
 */
package pacsui;

import app.ui.util.ViewerComponentsKt;
import functions.Action1;

/** Restarts a toggle row: kind 0 CheckboxField, kind 1 SwitchField. */
public final class RowRestart implements h7.e_2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Action1 onCheckedChange;
    public final int changed;
    /**
     * Only 0 is tested, so any non-zero kind selects the switch.
     */
    public final int kind;

    public RowRestart(String title, String subtitle, boolean checked, Action1 onCheckedChange, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        // Both branches get the stored changed flags with bit 0 set; the second parameter of f is
        // not read.
        int flags = v0.d_2.W(this.changed | 1);
        if (this.kind == 0) {
            ViewerComponentsKt.CheckboxField(this.title, this.subtitle, this.checked, this.onCheckedChange, (runtime.UiComposer) composer, flags);
        } else {
            ViewerComponentsKt.SwitchField(this.title, this.subtitle, this.checked, this.onCheckedChange, (runtime.UiComposer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
