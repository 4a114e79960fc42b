// Stand-in for Compose text's TextRange (value class) under its shrunk name: start in the high 32 bits and
// end in the low 32 bits of a long.
package o2;

public final class j0 {
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** start */
    public static int e(long range) {
        return (int) (range >> 32);
    }

    /** end */
    public static int d(long range) {
        return (int) range;
    }

    /** reversed */
    public static boolean f(long range) {
        return e(range) > d(range);
    }
}
