// Stand-in for Material3's Text under its shrunk name: b emits a node that shows the text.
package q0;

public class w8 {
    public static void b(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        leaf.Leaf.text(composer, modifier, text);
    }
}
