// Stand-in for Compose graphics' Color (value class and companion) under a name the code uses: the packed
// colour a, Black b, copy(alpha) b(alpha, color), all handing on to o1.r_2; h is read as an int and unused.
package app.color;

public final class Color {
    public static final long b = o1.r_2.b;
    public static final int h = (int) o1.r_2.h;

    public final long a;

    public Color(long value) {
        this.a = value;
    }

    public static long b(float alpha, long color) {
        return o1.r_2.b(alpha, color);
    }
}
