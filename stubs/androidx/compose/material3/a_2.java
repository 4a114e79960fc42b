// Stand-in for Material3's Switch under its shrunk name: a's node toggles through onCheckedChange.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import leaf.Leaf;

public class a_2 {
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Composer composer, int changed, int mask) {
        Leaf.node(composer, Leaf.chain(modifier, new Leaf.Toggle(checked, enabled ? onCheckedChange : null)), null);
    }
}
