// Stand-in for Compose graphics' Color companion and copy(alpha) under the name graphics.Colors: colours as packed longs (see o1.r_2).
package graphics;

public final class Colors {
    public static final long BLACK = o1.r_2.b;
    public static final long UNSPECIFIED = o1.r_2.h;

    private Colors() {
    }

    /** Color.copy(alpha) */
    public static long withAlpha(float alpha, long color) {
        return o1.r_2.b(alpha, color);
    }
}
