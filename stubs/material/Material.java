// Stand-in for Material3's buttons and the theme under a name the code uses (see q0.y4_2).
package material;

public final class Material {
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // contentPadding is dropped here, unlike Material3, whose Button pads its content with it.
        q0.y4_2.g(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, mask);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        q0.y4_2.k(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, mask);
    }

    /** MaterialTheme.colorScheme */
    public static SchemeColors colorScheme(androidx.compose.runtime.Composer composer) {
        return (SchemeColors) composer.k(q0.o1_2.a);
    }

    /** MaterialTheme.typography */
    public static TypeStyles typography(androidx.compose.runtime.Composer composer) {
        return (TypeStyles) composer.k(q0.c9.a);
    }
}
