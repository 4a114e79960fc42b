// Stand-in for Material3's AssistChip under a name the code uses (see q0.l1_2).
package material;

public final class Chips {
    public static void chip(Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object colors, Object border, androidx.compose.runtime.Composer composer, int changed) {
        q0.l1_2.a(onClick, modifier, enabled, label, leadingIcon, trailingIcon, colors, composer, changed);
    }
}
