// Stand-in for Compose foundation's FocusableKt under its shrunk name: a is focusable (the chain is kept).
package androidx.compose.foundation;

public final class e_2 {
    public static ui.UiModifier a(h1.q_2 modifier, boolean enabled, Object interactionSource) {
        return leaf.Leaf.same(modifier);
    }
}
