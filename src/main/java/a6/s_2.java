/*
 * Packs the six arguments of one of two composables into a single array, and the button flag
 * records which call f makes. Each constructor fixes the order of the array, so the indices that f
 * reads must match the order in which the arguments were stored.
 */
package a6;

/** Recomposes a viewer part with its arguments: the SelectionBar, or a LabeledButton. */
public final class s_2 implements h7.e_2 {
    public final Object[] arguments;
    public final boolean button;

    public s_2(int selectedCount, boolean visible, h7.a_2 onShare, h7.a_2 onOpen, h7.a_2 onClose, int changed) {
        this.arguments = new Object[] {selectedCount, visible, onShare, onOpen, onClose, changed};
        this.button = false;
    }

    public s_2(t1.f_2 painter, String label, h7.a_2 onTap, boolean enabled, int changed, int changed1) {
        this.arguments = new Object[] {painter, label, onTap, enabled, changed, changed1};
        this.button = true;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        Object[] a = this.arguments;
        if (button) {
            // LabeledButton takes two flag words. Only the first, at index 4, gets its lowest bit
            // set; the second, at index 5, is passed exactly as stored.
            app.viewer.ui.ViewerPanelsKt.LabeledButton((t1.f_2) a[0], (String) a[1], (h7.a_2) a[2], (Boolean) a[3],
                    (v0.o_2) composer, v0.d_2.W((Integer) a[4] | 1), v0.d_2.W((Integer) a[5]));
        } else {
            app.viewer.ui.ViewerPanelsKt.SelectionBar((Integer) a[0], (Boolean) a[1], (h7.a_2) a[2], (h7.a_2) a[3], (h7.a_2) a[4],
                    (v0.o_2) composer, v0.d_2.W((Integer) a[5] | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
