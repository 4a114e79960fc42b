// Stand-in for Material3's Checkbox under its shrunk name: a's node toggles through onCheckedChange.
package q0;

import androidx.compose.runtime.Composer;
import leaf.Leaf;

public class w0_2 {
    /** the checkbox's size token (dp) */
    public static final float a = 20f;

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        Leaf.node(composer, Leaf.chain(modifier, new Leaf.Toggle(checked, enabled ? onCheckedChange : null)), null);
    }
}
