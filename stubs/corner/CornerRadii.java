// Stand-in for Compose geometry's CornerRadius (value class) under a name the code uses: x in the high and
// y in the low 32 bits, as two floats (see n1.c_2).
package corner;

public final class CornerRadii {
    public static float x(long radius) {
        return n1.c_2.e(radius);
    }

    public static float y(long radius) {
        return n1.c_2.f(radius);
    }
}
