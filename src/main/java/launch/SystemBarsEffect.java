package launch;

import android.view.Window;

import activity.HostActivity;

import app.ui.util.ViewerComponentsKt;
import app.ui2.Decoder;

/**
 * Kind 1 draws the activity edge to edge and gives its system bars light icons on a dark
 * background (the viewer, a dark theme) and dark icons otherwise.
 */
public final class SystemBarsEffect extends a7.i implements h7.e_2 {
    public final boolean darkBackground;
    public final HostActivity activity;
    public final int kind;

    public SystemBarsEffect(boolean darkBackground, HostActivity activity, y6.d_2 completion, int kind) {
        super(2, completion);
        this.darkBackground = darkBackground;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((SystemBarsEffect) m(scope, (y6.d_2) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final y6.d_2 m(Object value, y6.d_2 completion) {
        return new SystemBarsEffect(this.darkBackground, this.activity, completion, this.kind);
    }

    @Override
    public final Object o(Object result) {
        u3.b_2.l(result);
        Window window = this.activity.getWindow();
        ViewerComponentsKt.setDecorFitsSystemWindows(window, false);
        return new Decoder(window, window.getDecorView(), !this.darkBackground).b();
    }
}
