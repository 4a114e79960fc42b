package app.ui.util;

import functions.Action0;
import functions.Action1;

/** A toggle row's click (kind 1): hands the opposite of checked to onCheckedChange. */
public final class CheckedChange implements Action0 {
    public final Action1 onCheckedChange;
    public final boolean checked;
    public final int kind;

    public CheckedChange(Action1 onCheckedChange, boolean checked, int kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onCheckedChange.invoke(!this.checked);
        return kotlin.Unit.INSTANCE;
    }
}
