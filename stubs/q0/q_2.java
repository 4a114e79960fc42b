// Stand-in for Material3's DropdownMenu under its shrunk name: a composes the menu's items (ColumnScope)
// while it is expanded, b is a DropdownMenuItem whose node carries its text and click.
package q0;

import androidx.compose.runtime.Composer;
import leaf.Leaf;

public class q_2 {
    public static void a(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer composer, int changed, int changed1) {
        if (expanded) {
            Leaf.node(composer, Leaf.dismiss(modifier, onDismissRequest), () -> Leaf.content(content, x.u_2.a, composer));
        }
    }

    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, boolean enabled,
            Object colors, Object contentPadding, Composer composer, int changed, int mask) {
        // Bit 4 of the defaults mask stands for `enabled`: set, the parameter takes its default, true.
        Leaf.node(composer, Leaf.click(modifier, enabled || (mask & 16) != 0 ? onClick : null), () -> {
            Leaf.content(leadingIcon, composer);
            Leaf.content(text, composer);
        });
    }
}
