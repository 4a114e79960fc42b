package locals;

import telnorio.ThemeKt;

/** The app's composition locals under the name the root screen reads them by: COLORS is ThemeKt.DefaultModeLocal. */
public final class AppLocals {
    public static final v0.c2 COLORS = ThemeKt.DefaultModeLocal;

    private AppLocals() {
    }
}
