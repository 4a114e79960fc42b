// Stand-in for Compose foundation's SpacerKt under its shrunk name: a is Spacer(modifier), an empty node.
package x;

public final class d_2 {
    public static void a(Object modifier, androidx.compose.runtime.Composer composer) {
        leaf.Leaf.node(composer, modifier, null);
    }
}
