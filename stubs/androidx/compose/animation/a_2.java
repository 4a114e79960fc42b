// Stand-in for Compose animation's AnimatedVisibility under its shrunk name: c composes the content while
// visible (no animation runs).
package androidx.compose.animation;

public final class a_2 {
    public static void c(boolean visible, Object modifier, Object enter, Object exit, Object label, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        if (visible) {
            leaf.Leaf.node(composer, modifier, () -> leaf.Leaf.content(content, INSTANCE, composer));
        }
    }

    /** The AnimatedVisibilityScope the content gets. */
    public static final q.s_2 INSTANCE = new q.s_2() {
    };
}
