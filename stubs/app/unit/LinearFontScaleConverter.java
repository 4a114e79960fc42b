// Stand-in for Compose unit's LinearFontScaleConverter under the name the code uses: sp and dp differ by the scale.
package app.unit;

public final class LinearFontScaleConverter implements app.fontscale.FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float convertSpToDp(float sp) {
        return sp * fontScale;
    }

    @Override
    public float convertDpToSp(float dp) {
        return dp / fontScale;
    }
}
