// Stand-in for Material3's MaterialTheme under its shrunk name: a provides the colour scheme and typography
// and composes the content.
package q0;

import androidx.compose.runtime.Composer;

public class s4_2 {
    public static void a(Object colorScheme, Object shapes, Object typography, Object content, Composer composer,
            int changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> inner = (c, ch) -> {
            if (typography != null) {
                v0.d_2.a(c9.a.a(typography), (kotlin.jvm.functions.Function2) content, (Composer) c, 0);
            } else {
                leaf.Leaf.content(content, (Composer) c);
            }
            return kotlin.Unit.INSTANCE;
        };
        if (colorScheme != null) {
            v0.d_2.a(o1_2.a.a(colorScheme), inner, composer, 0);
        } else {
            inner.invoke(composer, 0);
        }
    }
}
