package b6;

/** Recomposes a viewer part with its two arguments: kind 12 ExportDialog, 13 PlaybackSpeedRow. */
public final class b_2 implements h7.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        int flags = v0.d_2.W(changed | 1);
        if (kind == 12) {
            app.viewer.ui.ViewerPanelsKt.ExportDialog((app.viewer.ui.ExportProgress) first, (h7.a_2) second, (v0.o_2) composer, flags);
        } else {
            app.viewer.ui.ViewerPanelsKt.PlaybackSpeedRow((app.viewer.playback.PlaybackSpeed) first, (h7.c_2) second, (v0.o_2) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
