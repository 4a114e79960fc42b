// Stand-in for Material3's progress indicators under their shrunk name: a CircularProgressIndicator,
// b LinearProgressIndicator(progress), c LinearProgressIndicator (indeterminate). Each is an empty node.
package q0;

import androidx.compose.runtime.Composer;

public class z6_2 {
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int mask) {
        leaf.Leaf.node(composer, modifier, null);
    }

    public static void b(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Composer composer, int changed) {
        leaf.Leaf.node(composer, modifier, null);
    }

    public static void c(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        leaf.Leaf.node(composer, modifier, null);
    }
}
