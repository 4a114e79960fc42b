// Stand-in for Material3's Icon under its shrunk name: b emits a node with the content description.
package q0;

public class f4_2 {
    public static void b(Object icon, Object contentDescription, Object modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        leaf.Leaf.node(composer, leaf.Leaf.describe(modifier, contentDescription), null);
    }
}
