// Stand-in for Compose foundation's SizeKt under its shrunk name: size modifiers. Nothing is laid out, so
// each gives back the chain it is applied to (fill elements are kept for what reads them).
package androidx.compose.foundation.layout;

import h1.q_2;
import leaf.Leaf;
import ui.UiModifier;

public final class c_2 {
    /** fillMaxSize() */
    public static final FillElement c = new FillElement(3, 1f);

    /** fillMaxHeight(fraction) */
    public static UiModifier c(q_2 modifier, float fraction) {
        return Leaf.chain(modifier, new FillElement(1, fraction));
    }

    /** fillMaxWidth(fraction) */
    public static UiModifier d(q_2 modifier, float fraction) {
        return Leaf.chain(modifier, new FillElement(2, fraction));
    }

    /** height(dp) */
    public static UiModifier e(q_2 modifier, float height) {
        return Leaf.same(modifier);
    }

    /** heightIn(min, max) with a default mask */
    public static UiModifier g(q_2 modifier, float min, float max, int mask) {
        return Leaf.same(modifier);
    }

    /** size(dp) */
    public static UiModifier m(q_2 modifier, float size) {
        return Leaf.same(modifier);
    }

    /** Modifier.width(dp) */
    public static UiModifier q(float width) {
        return Leaf.same(null);
    }

    /** widthIn(min, max) with a default mask */
    public static UiModifier r(q_2 modifier, float min, float max, int mask) {
        return Leaf.same(modifier);
    }
}
