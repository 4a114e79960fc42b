// Stand-in for Compose unit's Density under its shrunk name: x is Dp.toPx.
package a3;

public interface b_2 {
    float getDensity();

    default float x(float dp) {
        return dp * getDensity();
    }

    /** Size.toDpSize: a packed size in pixels as a packed size in dp */
    default long w(long size) {
        return n1.c_2.pack(n1.f_2.d(size) / getDensity(), n1.f_2.b(size) / getDensity());
    }
}
