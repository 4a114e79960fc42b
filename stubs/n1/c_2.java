// Stand-in for Compose geometry's Offset (value class) under its shrunk name: x and y packed as two floats
// in one long, with the operations the code calls.
package n1;

public final class c_2 {
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** x */
    public static float e(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    /** y */
    public static float f(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** plus */
    public static long i(long first, long second) {
        return pack(e(first) + e(second), f(first) + f(second));
    }

    /** minus */
    public static long h(long first, long second) {
        return pack(e(first) - e(second), f(first) - f(second));
    }

    /** div */
    public static long b(float operand, long offset) {
        return pack(e(offset) / operand, f(offset) / operand);
    }

    /** equals */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** getDistance */
    public static float d(long offset) {
        return (float) Math.hypot(e(offset), f(offset));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Offset(" + e(a) + ", " + f(a) + ")";
    }
}
