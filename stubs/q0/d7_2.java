// Stand-in for Material3's RadioButton under its shrunk name: a's node carries onClick.
package q0;

import androidx.compose.runtime.Composer;
import leaf.Leaf;

public class d7_2 {
    public static void a(boolean selected, Object onClick, boolean enabled, Object colors, Composer composer,
            int changed, int mask) {
        Leaf.node(composer, Leaf.click(null, enabled ? onClick : null), null);
    }
}
