// Stand-in for Compose UI's SuspendingPointerInputFilter functions under its shrunk name: a(modifier, key,
// block) is pointerInput (no pointer events reach the stand-in; the chain is kept), a an empty event.
package z1;

public final class v_2 {
    public static final h_2 a = new h_2(java.util.Collections.emptyList());

    public static ui.UiModifier a(h1.q_2 modifier, Object key, Object block) {
        return leaf.Leaf.same(modifier);
    }
}
