// Stand-in for Material3's progress indicators under a name the code uses (see q0.z6_2).
package app.dateinput;

/**
 * Three names forward circular-indicator arguments to q0.z6_2.a and linear forwards to q0.z6_2.c;
 * Material3 names these CircularProgressIndicator and LinearProgressIndicator.
 */
public final class PacsProgress {
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, androidx.compose.runtime.Composer composer, int changed, int mask) {
        q0.z6_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, mask);
    }

    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, androidx.compose.runtime.Composer composer, int changed, int mask) {
        q0.z6_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, mask);
    }

    public static void indicator(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, androidx.compose.runtime.Composer composer, int changed, int mask) {
        q0.z6_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, mask);
    }

    public static void linear(Object modifier, long color, long trackColor, int strokeCap, float gapSize, androidx.compose.runtime.Composer composer, int changed) {
        q0.z6_2.c(modifier, color, trackColor, strokeCap, gapSize, composer, changed);
    }
}
