// Stand-in for Compose geometry's Offset under a name the code uses: e and f are the x and y of a packed offset (see n1.c_2).
package app.geometry;

public final class Offset {
    public static float e(long offset) {
        return n1.c_2.e(offset);
    }

    public static float f(long offset) {
        return n1.c_2.f(offset);
    }
}
