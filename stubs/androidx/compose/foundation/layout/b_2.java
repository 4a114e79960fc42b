// Stand-in for Compose foundation's PaddingKt under its shrunk name: padding values and padding modifiers.
// Nothing is laid out, so each modifier gives back the chain it is applied to.
package androidx.compose.foundation.layout;

import h1.q_2;
import leaf.Leaf;
import ui.UiModifier;

public final class b_2 {
    /** PaddingValues(horizontal, vertical) */
    public static x.m0_2 a(float horizontal, float vertical) {
        return new x.m0_2(horizontal, vertical, horizontal, vertical);
    }

    /** PaddingValues(start, top, end, bottom) with a default mask */
    public static x.m0_2 c(float start, float top, float end, float bottom, int mask) {
        return new x.m0_2(start, top, end, bottom);
    }

    /** padding(paddingValues) */
    public static UiModifier f(q_2 modifier, Object paddingValues) {
        return Leaf.same(modifier);
    }

    /** padding(all) */
    public static UiModifier g(q_2 modifier, float all) {
        return Leaf.same(modifier);
    }

    /** padding(horizontal, vertical) */
    public static UiModifier h(q_2 modifier, float horizontal, float vertical) {
        return Leaf.same(modifier);
    }

    /** padding(horizontal, vertical) with a default mask */
    public static UiModifier i(q_2 modifier, float horizontal, float vertical, int mask) {
        return Leaf.same(modifier);
    }

    /** padding(start, top, end, bottom) */
    public static UiModifier j(q_2 modifier, float start, float top, float end, float bottom) {
        return Leaf.same(modifier);
    }

    /** padding(start, top, end, bottom) with a default mask */
    public static UiModifier k(q_2 modifier, float start, float top, float end, float bottom, int mask) {
        return Leaf.same(modifier);
    }

    /** imePadding / insets padding */
    public static UiModifier l(q_2 modifier) {
        return Leaf.same(modifier);
    }
}
