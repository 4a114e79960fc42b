// Stand-in for Compose unit's Density under its shrunk name: x is Dp.toPx.
package a3;

public interface b_2 {
    float getDensity();

    default float x(float dp) {
        return dp * getDensity();
    }
}
