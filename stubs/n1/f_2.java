// Stand-in for Compose geometry's Size (value class) under its shrunk name: width and height packed as two
// floats in one long (see c_2).
package n1;

public final class f_2 {
    /** width */
    public static float d(long size) {
        return c_2.e(size);
    }

    /** height */
    public static float b(long size) {
        return c_2.f(size);
    }

    /** minDimension */
    public static float c(long size) {
        return Math.min(Math.abs(d(size)), Math.abs(b(size)));
    }
}
