/*
 * Stores every argument of one FormTextField call and, each time f runs, calls FormTextField again
 * with the same label, value, error, placeholder, keyboard and capitalization settings and change
 * action.
 */
package pacsui;

import app.ui.util.ViewerComponentsKt;
import functions.Action1;

/** Restarts FormTextField with the values it used. */
public final class LabeledTextFieldRestart implements h7.e_2 {
    public final String label;
    public final String value;
    /**
     * Nullable, as is errorText; both reach FormTextField as stored.
     */
    public final Integer errorRes;
    public final String errorText;
    public final String placeholder;
    public final int keyboardType;
    public final boolean capitalizeAll;
    public final boolean capitalizeSentences;
    public final Action1 onValueChange;
    public final int changed;
    /**
     * Forwarded unchanged as the last argument; only changed gets bit 0 set before the call.
     */
    public final int defaults;

    public LabeledTextFieldRestart(String label, String value, Integer errorRes, String errorText, String placeholder, int keyboardType,
            boolean capitalizeAll, boolean capitalizeSentences, Action1 onValueChange, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.errorRes = errorRes;
        this.errorText = errorText;
        this.placeholder = placeholder;
        this.keyboardType = keyboardType;
        this.capitalizeAll = capitalizeAll;
        this.capitalizeSentences = capitalizeSentences;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        // Argument order must match FormTextField's parameters exactly; the two capitalization
        // flags, like the neighbouring strings, share a type, so swapping them would still
        // compile.
        ViewerComponentsKt.FormTextField(this.label, this.value, this.errorRes, this.errorText, this.placeholder, this.keyboardType, this.capitalizeAll,
                this.capitalizeSentences, this.onValueChange, (runtime.UiComposer) composer, v0.d_2.W(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
