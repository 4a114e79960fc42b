/*
 * Turns a stored action into a one-argument callback: every variant runs the action once and
 * returns Unit, and they differ only in how the argument is checked first.
 */
package app.ui3;

import app.net.KeyboardActionScope;
import checks.Intrinsics;
import kotlin.Unit;
import functions.Action;
import functions.Function1;

public final class DismissOnKeyboardAction implements Function1.Impl {
    public final int variant;
    public final Action action;

    public DismissOnKeyboardAction(Action action, int i) {
        this.variant = i;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 and 1 require a non-null keyboard-action scope. Variant 2 unboxes the
        // argument as a Boolean, so any other type fails the cast. Other variants ignore the
        // argument.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$KeyboardActions", (KeyboardActionScope) obj);
                this.action.invoke();
                break;
            case 1:
                Intrinsics.checkNotNullParameter("$this$KeyboardActions", (KeyboardActionScope) obj);
                this.action.invoke();
                break;
            case 2:
                ((Boolean) obj).booleanValue();
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
