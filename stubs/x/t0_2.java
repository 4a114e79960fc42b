// Stand-in for Compose foundation's RowScopeInstance under its shrunk name: a(modifier, weight, fill) is
// Modifier.weight. layout.ColumnScope is what the viewer's button contents (ButtonContent) call the scope a button gives.
package x;

public class t0_2 implements layout.ButtonContentScope, x.RowScope, layout.ColumnScope {
    public static final t0_2 a = new t0_2();

    public ui.UiModifier a(h1.q_2 modifier, float weight, boolean fill) {
        return leaf.Leaf.chain(modifier, new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }
}
