// Stand-in for Compose foundation's SelectableKt under its shrunk name: b is selectable(selected, role,
// onClick); the element carries the click.
package androidx.compose.foundation.selection;

public final class b_2 {
    public static ui.UiModifier b(h1.q_2 modifier, boolean selected, Object role, Object onClick) {
        return leaf.Leaf.click(modifier, onClick);
    }
}
