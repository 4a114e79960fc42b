// Stand-in for Material3's DatePicker under its shrunk name: b emits its node (the date is read from the
// state, n3_2).
package q0;

import androidx.compose.runtime.Composer;

public class m3 {
    public static void b(Object state, Object modifier, Object dateFormatter, Object title, Object headline,
            Object colors, Composer composer, int changed) {
        leaf.Leaf.node(composer, modifier, null);
    }
}
