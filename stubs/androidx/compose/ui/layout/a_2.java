// Stand-in for Compose UI's layout modifiers under their shrunk name: b layout(measure), c layoutId,
// e onGloballyPositioned / onSizeChanged. Nothing is laid out, so each keeps the chain.
package androidx.compose.ui.layout;

public final class a_2 {
    public static ui.UiModifier b(h1.q_2 modifier, Object measure) {
        return leaf.Leaf.same(modifier);
    }

    public static ui.UiModifier c(h1.q_2 modifier, Object layoutId) {
        return leaf.Leaf.same(modifier);
    }

    public static ui.UiModifier e(h1.q_2 modifier, Object onPlaced) {
        return leaf.Leaf.same(modifier);
    }
}
