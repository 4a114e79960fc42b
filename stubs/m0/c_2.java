// Stand-in for an R8-merged static bucket under its shrunk name: material-icons getters (plain placeholders
// named after the icon), icon caches, and the Compose helpers described at each member.
package m0;

public final class c_2 {
    /** a material icon the code builds once and caches here */
    public static t1.f_2 b;
    /** a material icon the code builds once and caches here */
    public static t1.f_2 d;
    /** a material icon the code builds once and caches here */
    public static t1.f_2 e;
    /** a material icon the code builds once and caches here */
    public static t1.f_2 g;

    /** until: the range from from up to, not including, to */
    public static n7.b_2 G(int from, int to) {
        return to <= Integer.MIN_VALUE ? new n7.d_2(1, 0, 1) : new n7.d_2(from, to - 1, 1);
    }

    /** coerceIn(double) */
    public static double o(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(float) */
    public static float p(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(int) */
    public static int q(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(long) */
    public static long r(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Size(width, height), packed (see n1.f_2) */
    public static long h(float width, float height) {
        return n1.c_2.pack(width, height);
    }
}
