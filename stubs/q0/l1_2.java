// Stand-in for Material3's chips under their shrunk name: a AssistChip(onClick, label, enabled, modifier, ...),
// c FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, ...). Each node carries its click.
package q0;

import androidx.compose.runtime.Composer;
import leaf.Leaf;

public class l1_2 {
    public static void a(Object onClick, Object label, boolean enabled, Object modifier, Object leadingIcon,
            Object trailingIcon, Object colors, Composer composer, int changed) {
        Leaf.node(composer, Leaf.click(modifier, enabled ? onClick : null), () -> {
            Leaf.content(leadingIcon, composer);
            Leaf.content(label, composer);
            Leaf.content(trailingIcon, composer);
        });
    }

    public static void c(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Composer composer,
            int changed, int mask) {
        // Bit 4 of the defaults mask stands for `enabled`: set, the parameter takes its default, true.
        Leaf.node(composer, Leaf.click(modifier, enabled || (mask & 16) != 0 ? onClick : null), () -> {
            Leaf.content(leadingIcon, composer);
            Leaf.content(label, composer);
            Leaf.content(trailingIcon, composer);
        });
    }
}
