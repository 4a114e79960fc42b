// Stand-in for Material3's Icon under a name the code uses (see q0.f4_2).
package app.dateinput;

/**
 * Five methods each pass their arguments unchanged to q0.f4_2.b; Material3 offers this only as
 * Icon.
 */
public final class IconImage {
    public static void Icon(Object icon, Object contentDescription, Object modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        q0.f4_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void b(Object icon, Object contentDescription, Object modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        q0.f4_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void draw(Object icon, Object contentDescription, Object modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        q0.f4_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void drawIcon(Object icon, Object contentDescription, Object modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        q0.f4_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void icon(Object icon, Object contentDescription, Object modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        q0.f4_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
