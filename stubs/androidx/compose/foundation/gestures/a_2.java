// Stand-in for Compose foundation's ScrollableKt under its shrunk name: b is scrollable (no pointer reaches
// the stand-in; the chain is kept).
package androidx.compose.foundation.gestures;

public final class a_2 {
    public static ui.UiModifier b(h1.q_2 modifier, Object state, Object orientation, Object overscrollEffect,
            boolean enabled, boolean reverseDirection, Object flingBehavior, Object interactionSource) {
        return leaf.Leaf.same(modifier);
    }
}
