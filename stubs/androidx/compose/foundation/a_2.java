// Stand-in for Compose foundation's BackgroundKt / ClickableKt (merged) under its shrunk name: a is
// background (nothing is drawn, the chain is kept), d clickable (the element carries the click),
// combinedClickable (a click and a long click).
package androidx.compose.foundation;

public final class a_2 {
    public static ui.UiModifier a(h1.q_2 modifier, long color, Object shape) {
        return leaf.Leaf.same(modifier);
    }

    /** clickable(enabled, onClickLabel, role, onClick) with a default mask (bit 0: enabled) */
    public static ui.UiModifier d(int mask, h1.q_2 modifier, Object onClick, Object role, boolean enabled) {
        return (mask & 1) != 0 || enabled ? leaf.Leaf.click(modifier, onClick) : leaf.Leaf.same(modifier);
    }

    /** combinedClickable(onLongClick, onClick): the element carries the click and the long click */
    public static ui.UiModifier combinedClickable(h1.q_2 modifier, Object onLongClick, Object onClick) {
        return leaf.Leaf.chain(modifier, new leaf.Leaf.LongClick(onClick, onLongClick));
    }
}
