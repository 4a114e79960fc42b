// Stand-in for Material3's FilterChip under a name the code uses (see q0.l1_2).
package material;

public final class SelectChip {
    public static void chip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, androidx.compose.runtime.Composer composer,
            int changed, int changed1) {
        q0.l1_2.c(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation,
                composer, changed, changed1);
    }
}
