// Stand-in for Material3's OutlinedTextField under its shrunk name: a emits a node that holds the value and
// onValueChange (see leaf.Leaf.Field), with its label, placeholder, icons and supporting text composed inside.
package q0;

import androidx.compose.runtime.Composer;
import leaf.Leaf;

public class p6_2 {
    /** the field's minimum height token (dp) */
    public static final float a = 56f;

    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object colors, Composer composer,
            int changed, int changed1, int changed2) {
        // Bit 3 of the defaults mask (changed2) stands for `enabled`: set, the parameter takes its default, true.
        Leaf.node(composer, Leaf.chain(modifier, new Leaf.Field(value, enabled || (changed2 & 8) != 0 ? onValueChange : null)), () -> {
            Leaf.content(label, composer);
            Leaf.content(placeholder, composer);
            Leaf.content(leadingIcon, composer);
            Leaf.content(trailingIcon, composer);
            Leaf.content(supportingText, composer);
        });
    }
}
