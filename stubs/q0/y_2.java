// Stand-in for Material3's TopAppBar under its shrunk name: b composes the title, navigation icon and
// actions (RowScope) in one node.
package q0;

import androidx.compose.runtime.Composer;
import leaf.Leaf;

public class y_2 {
    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int mask) {
        Leaf.node(composer, modifier, () -> {
            Leaf.content(navigationIcon, composer);
            Leaf.content(title, composer);
            Leaf.content(actions, x.t0_2.a, composer);
        });
    }
}
