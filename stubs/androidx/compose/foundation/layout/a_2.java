// Stand-in for Compose foundation's BoxScopeInstance under its shrunk name: a(modifier, alignment) is
// Modifier.align (kept, nothing is laid out).
package androidx.compose.foundation.layout;

public class a_2 {
    public static final a_2 a = new a_2();

    public ui.UiModifier a(h1.q_2 modifier, Object alignment) {
        return leaf.Leaf.chain(modifier, new HorizontalAlignElement(alignment));
    }
}
