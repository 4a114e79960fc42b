/*
 * Stores a radio option's arguments and calls RadioOption again with the same title, selection,
 * subtitle and click action each time f runs.
 */
package lambdas;

import app.ui.util.ViewerComponentsKt;
import functions.Action0;

/** Restarts a radio option with the same texts, selection, click and defaults. */
public final class RadioRestart implements h7.e_2 {
    public final String title;
    public final boolean selected;
    public final String subtitle;
    public final Action0 onClick;
    public final int changed;
    /**
     * Passed through untouched, unlike changed, which f forwards with bit 0 set.
     */
    public final int defaults;

    public RadioRestart(String title, boolean selected, String subtitle, Action0 onClick, int changed, int defaults) {
        this.title = title;
        this.selected = selected;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        // The second parameter of f is not read; only the composer is used.
        ViewerComponentsKt.RadioOption(this.title, this.selected, this.subtitle, this.onClick, (runtime.UiComposer) composer, v0.d_2.W(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
