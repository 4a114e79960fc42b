// Stand-in for an R8-merged static bucket under its shrunk name: material-icons getters (plain placeholders
// named after the icon), icon caches, and the Compose helpers described at each member.
package m0;

public final class e_2 {
    /** a material icon the code builds once and caches here */
    public static t1.f_2 a;

    /** Icons.Filled.ZoomOut (a plain placeholder) */
    public static vector.VectorIcon A() {
        return t1.f_2.placeholder("Filled.ZoomOut");
    }

    /** Icons.Filled.ManageAccounts (a plain placeholder) */
    public static vector.VectorIcon C() {
        return t1.f_2.placeholder("Filled.ManageAccounts");
    }

    /** Offset(x, y), packed (see n1.c_2) */
    public static long d(float x, float y) {
        return n1.c_2.pack(x, y);
    }

    /** rememberScrollState() */
    public static s.d1_2 O(androidx.compose.runtime.Composer composer) {
        Object state = composer.H();
        if (!(state instanceof s.d1_2)) {
            state = new s.d1_2(0);
            composer.b0(state);
        }
        return (s.d1_2) state;
    }

    /** horizontalScroll(state): nothing is laid out, the chain is kept */
    public static ui.UiModifier G(h1.q_2 modifier, Object state) {
        return leaf.Leaf.same(modifier);
    }

    /** verticalScroll(state): nothing is laid out, the chain is kept */
    public static ui.UiModifier W(h1.q_2 modifier, Object state) {
        return leaf.Leaf.same(modifier);
    }

    /** border(width, color, shape): nothing is drawn, the chain is kept */
    public static ui.UiModifier o(h1.q_2 modifier, float width, long color, Object shape) {
        return leaf.Leaf.same(modifier);
    }

    /** TextStyle.resolveDefaults(style, layoutDirection) */
    public static o2.k0 P(o2.k0 style, Object layoutDirection) {
        return style;
    }

    /** Offset.isSpecified */
    public static boolean I(long offset) {
        return offset != n1.c_2.UNSPECIFIED;
    }
}
