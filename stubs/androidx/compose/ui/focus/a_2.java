// Stand-in for Compose UI's FocusRequesterModifier under its shrunk name: a is focusRequester (the chain is
// kept; nothing takes focus here).
package androidx.compose.ui.focus;

public final class a_2 {
    public static ui.UiModifier a(h1.q_2 modifier, Object focusRequester) {
        return leaf.Leaf.same(modifier);
    }
}
