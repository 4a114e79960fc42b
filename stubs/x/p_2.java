// Stand-in for Compose foundation's BoxKt under its shrunk name: e is the box measure policy, a the empty Box.
package x;

public final class p_2 {
    public static d2.g0_2 e(Object alignment, boolean propagateMinConstraints) {
        return new s0_2(null, alignment);
    }

    /** Box(modifier) with no content */
    public static void a(Object modifier, androidx.compose.runtime.Composer composer, int changed) {
        leaf.Leaf.node(composer, modifier, null);
    }
}
