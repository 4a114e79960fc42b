// Stand-in for Material3's Checkbox under a name the code uses (see q0.w0_2).
package material;

public final class Checkboxes {
    public static void checkbox(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            androidx.compose.runtime.Composer composer, int changed) {
        q0.w0_2.a(checked, onCheckedChange, modifier, enabled, colors, composer, changed);
    }
}
