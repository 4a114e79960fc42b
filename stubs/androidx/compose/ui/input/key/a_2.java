// Stand-in for Compose UI's KeyInputModifier under its shrunk name: b is onKeyEvent (no key reaches the
// stand-in; the chain is kept).
package androidx.compose.ui.input.key;

public final class a_2 {
    public static ui.UiModifier b(h1.q_2 modifier, Object onKeyEvent) {
        return leaf.Leaf.same(modifier);
    }
}
