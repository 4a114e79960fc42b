package app.viewer.ui;

/** Recomposes ToolbarButton with its arguments. */
public final class d1_2 implements h7.e_2 {
    public final int actionId;
    public final boolean reserved;
    public final h7.c_2 onTap;
    public final int changed;

    public d1_2(int actionId, boolean reserved, h7.c_2 onTap, int changed) {
        this.actionId = actionId;
        this.reserved = reserved;
        this.onTap = onTap;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ViewerPanelsKt.ToolbarButton(actionId, reserved, onTap, (v0.o_2) composer, v0.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
