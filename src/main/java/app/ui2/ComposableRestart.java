package app.ui2;

import app.download2.ColorPalette;
import app.ui.util.ViewerUtilsKt;
import h7.Function0;
import h7.Function1;
import t1.ImageVector;

/** Restarts the settings rows: kind 0 an open-way row (OpenSourceRow), kind 1 a permission row (SubscriptionInfoCard). */
public final class ComposableRestart implements h7.e_2 {
    public final int kind;
    public final Object first;
    public final String title;
    public final String summary;
    public final boolean checked;
    public final Object onChange;
    public final Function0 onMoveUp;
    public final Function0 onMoveDown;
    public final int changed;

    public ComposableRestart(ColorPalette source, boolean checked, Function1 onCheckedChange, Function0 onMoveUp, Function0 onMoveDown, int changed) {
        this(0, source, null, null, checked, onCheckedChange, onMoveUp, onMoveDown, changed);
    }

    public ComposableRestart(ImageVector icon, String title, String summary, boolean granted, Function0 onClick, int changed, int kind) {
        this(kind, icon, title, summary, granted, onClick, null, null, changed);
    }

    private ComposableRestart(int kind, Object first, String title, String summary, boolean checked, Object onChange, Function0 onMoveUp,
            Function0 onMoveDown, int changed) {
        this.kind = kind;
        this.first = first;
        this.title = title;
        this.summary = summary;
        this.checked = checked;
        this.onChange = onChange;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        int flags = v0.d_2.W(this.changed | 1);
        if (this.kind == 0) {
            ViewerUtilsKt.OpenSourceRow((ColorPalette) this.first, this.checked, (Function1) this.onChange, this.onMoveUp, this.onMoveDown,
                    (v0.o_2) composer, flags);
        } else {
            ViewerUtilsKt.SubscriptionInfoCard((ImageVector) this.first, this.title, this.summary, this.checked, (Function0) this.onChange,
                    (v0.o_2) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
