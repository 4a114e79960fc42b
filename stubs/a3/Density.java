// Stand-in for Compose unit's Density under its real name: the density of the screen, with roundToPx.
package a3;

public class Density implements b_2 {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density;
    }

    public int roundToPx(float dp) {
        return Math.round(x(dp));
    }
}
