/*
 * Stores a count and calls CountText again with it and the stored changed flags, bit 0 set, each
 * time f runs; kind is not read.
 */
package o6;

/** Recomposes the viewer's CountText with its arguments (kind 1). */
public final class g_2 implements h7.e_2 {
    public final int count;
    public final int changed;
    public final int kind;

    public g_2(int count, int changed, int kind) {
        this.count = count;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        app.viewer.ui.ViewerPanelsKt.CountText(count, (v0.o_2) composer, v0.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
