// Stand-in for Compose unit fontscaling's FontScaleConverterTable lookup under the shrunk name the tree's copy
// (fontscale.FontScaleConverter) uses: f maps a value through a pair of tables, piecewise linear between
// their points, through zero below the first and along the last segment above the last; the sign is kept.
package app.transform;

public final class c_2 {
    private c_2() {
    }

    public static float f(float value, float[] from, float[] to) {
        float x = Math.abs(value);
        int last = from.length - 1;
        float y;
        if (x <= from[0]) {
            y = from[0] == 0f ? to[0] : x * to[0] / from[0];
        } else if (x >= from[last]) {
            float slope = last == 0 ? to[0] / from[0] : (to[last] - to[last - 1]) / (from[last] - from[last - 1]);
            y = to[last] + (x - from[last]) * slope;
        } else {
            int i = 0;
            while (from[i + 1] < x) {
                i++;
            }
            y = to[i] + (x - from[i]) * (to[i + 1] - to[i]) / (from[i + 1] - from[i]);
        }
        return Math.signum(value) * y;
    }
}
