// Stand-in for Material3's Switch under its shrunk name: a's node toggles through onCheckedChange; f and g
// are its thumb animation specs.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import leaf.Leaf;

public class a_2 {
    /** the thumb's animation specs, pressed (f) and released (g): kept, no frames run here */
    public static final Object f = "tween(100)";
    public static final Object g = "snap()";

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Composer composer, int changed, int mask) {
        // enabled left to its default (mask bit 3) is true
        Leaf.node(composer, Leaf.chain(modifier, new Leaf.Toggle(checked, enabled || (mask & 8) != 0 ? onCheckedChange : null)), null);
    }
}
