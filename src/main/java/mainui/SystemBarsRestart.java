package mainui;

import app.ui.util.ViewerComponentsKt;

/** Restarts systemBarsEffect with the same background flag (kind 0 left early outside the activity, 1 ran the effect). */
public final class SystemBarsRestart implements h7.e_2 {
    public final int changed;
    public final int kind;
    public final boolean darkBackground;

    public SystemBarsRestart(int changed, int kind, boolean darkBackground) {
        this.changed = changed;
        this.kind = kind;
        this.darkBackground = darkBackground;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        ViewerComponentsKt.systemBarsEffect(this.darkBackground, (runtime.UiComposer) composer, v0.d_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
