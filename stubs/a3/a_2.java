// Stand-in for Compose unit's Constraints (value class) under its shrunk name: min and max width and height
// packed 16 bits each in one long (65535 = no bound); a is copy, the rest read it.
package a3;

public final class a_2 {
    public static final int INFINITY = Integer.MAX_VALUE;

    public final long a;

    public a_2(long packed) {
        this.a = packed;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (part(minWidth) << 48) | (part(maxWidth) << 32) | (part(minHeight) << 16) | part(maxHeight);
    }

    private static long part(int value) {
        return value == INFINITY ? 0xFFFF : Math.min(value, 0xFFFE) & 0xFFFFL;
    }

    private static int get(long constraints, int shift) {
        int value = (int) ((constraints >>> shift) & 0xFFFF);
        return value == 0xFFFF ? INFINITY : value;
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight), with the bits of mask keeping the old values */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 1) != 0 ? j(constraints) : minWidth, (mask & 2) != 0 ? h(constraints) : maxWidth,
                (mask & 4) != 0 ? get(constraints, 16) : minHeight, (mask & 8) != 0 ? g(constraints) : maxHeight);
    }

    /** minWidth */
    public static int j(long constraints) {
        return get(constraints, 48);
    }

    /** maxWidth */
    public static int h(long constraints) {
        return get(constraints, 32);
    }

    /** maxHeight */
    public static int g(long constraints) {
        return get(constraints, 0);
    }

    /** hasBoundedWidth */
    public static boolean d(long constraints) {
        return h(constraints) != INFINITY;
    }
}
