// Stand-in for Material3's Icon under a name the code uses (see q0.f4_2).
package material;

public final class IconKt {
    public static void Icon(Object icon, Object contentDescription, Object modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        q0.f4_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
