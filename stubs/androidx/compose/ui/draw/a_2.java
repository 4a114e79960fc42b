// Stand-in for Compose UI's draw modifiers under their shrunk name: a drawBehind, c drawWithContent, d paint.
// Nothing is drawn, so each keeps the chain.
package androidx.compose.ui.draw;

public final class a_2 {
    public static ui.UiModifier a(h1.q_2 modifier, Object onDraw) {
        return leaf.Leaf.same(modifier);
    }

    public static ui.UiModifier c(h1.q_2 modifier, Object onDraw) {
        return leaf.Leaf.same(modifier);
    }

    /** paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter) with a default mask */
    public static ui.UiModifier d(h1.q_2 modifier, Object painter, Object alignment, Object contentScale, float alpha,
            Object colorFilter, int mask) {
        return leaf.Leaf.same(modifier);
    }
}
