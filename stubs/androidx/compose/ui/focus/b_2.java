// Stand-in for Compose UI's FocusOwnerImpl under its shrunk name: f the root focus target, c_3 its
// invalidation manager; a(direction, force, refresh) clears focus (nothing takes focus here).
package androidx.compose.ui.focus;

public class b_2 implements app.theme.ThemeConfig {
    public final m1.r_2 f = new m1.r_2();
    public final Invalidations c_3 = new Invalidations();

    public boolean a(int focusDirection, boolean force, boolean refreshFocusEvents) {
        f.state = m1.q_2.Inactive;
        return true;
    }

    /** the pending invalidation pass; b runs it */
    public static final class Invalidations {
        public void b() {
        }
    }
}
