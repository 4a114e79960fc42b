// Stand-in for Compose graphics' Color functions (ColorKt) under their shrunk names: a colour is a long
// holding the ARGB value in its upper 32 bits, as Compose packs sRGB colours.
package o1;

public final class g0_2 {
    /** RectangleShape */
    public static final a4.c_2 a = new a4.c_2(0);

    /** Color(argb: Long) */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(argb: Int) */
    public static long c(int argb) {
        return d(argb & 0xFFFFFFFFL);
    }

    /** Color.toArgb() */
    public static int w(long color) {
        return (int) (color >>> 32);
    }
}
