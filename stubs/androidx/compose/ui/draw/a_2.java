// Stand-in for Compose UI's draw modifiers under their shrunk name: a drawBehind, c drawWithContent.
// Nothing is drawn, so each keeps the chain.
package androidx.compose.ui.draw;

public final class a_2 {
    public static ui.UiModifier a(h1.q_2 modifier, Object onDraw) {
        return leaf.Leaf.same(modifier);
    }

    public static ui.UiModifier c(h1.q_2 modifier, Object onDraw) {
        return leaf.Leaf.same(modifier);
    }
}
