// Stand-in for Compose foundation's ColumnScopeInstance under its shrunk name: a(modifier, alignment) is
// Modifier.align.
package x;

public class u_2 implements layout.ColumnScope, layout.CardScope, x.ColumnScope {
    public static final u_2 a = new u_2();

    public ui.UiModifier a(h1.q_2 modifier, Object alignment) {
        return leaf.Leaf.chain(modifier, new androidx.compose.foundation.layout.HorizontalAlignElement(alignment));
    }
}
