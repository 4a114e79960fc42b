// Stand-in for Material3's Surface under its shrunk name: a Surface(modifier, shape, color, contentColor, ...,
// content), c the clickable Surface(onClick, modifier, enabled, ...). The content is composed inside.
package q0;

import androidx.compose.runtime.Composer;
import leaf.Leaf;

public class o8_2 {
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int mask) {
        Leaf.node(composer, modifier, () -> Leaf.content(content, composer));
    }

    public static void c(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor,
            float tonalElevation, Object border, Object interactionSource, Object content, Composer composer,
            int changed, int mask) {
        // Bit 2 of the defaults mask stands for `enabled`: set, the parameter takes its default, true.
        Leaf.node(composer, Leaf.click(modifier, enabled || (mask & 4) != 0 ? onClick : null), () -> Leaf.content(content, composer));
    }
}
