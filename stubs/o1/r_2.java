// Stand-in for Compose graphics' Color (value class and companion) under its shrunk name: the colour
// constants, copy(alpha), equality and toString over the packed long (see g0_2).
package o1;

public final class r_2 {
    public static final long b = g0_2.d(0xFF000000L); // Black
    public static final long c = g0_2.d(0xFFFFFFFFL); // White
    public static final long f = g0_2.d(0xFF888888L); // Gray
    public static final long g = 0L;                  // Transparent
    public static final long h = 16L;                 // Unspecified

    public final long a;

    public r_2(long value) {
        this.a = value;
    }

    /** Color.copy(alpha) */
    public static long b(float alpha, long color) {
        int argb = g0_2.w(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return g0_2.c((argb & 0x00FFFFFF) | (a << 24));
    }

    /** Color equality */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** Color.toString */
    public static String i(long color) {
        int argb = g0_2.w(color);
        return "Color(" + ((argb >> 16) & 255) / 255f + ", " + ((argb >> 8) & 255) / 255f + ", " + (argb & 255) / 255f
                + ", " + ((argb >>> 24) & 255) / 255f + ", sRGB IEC61966-2.1)";
    }


    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return i(a);
    }
}
