// Stand-in for Compose unit's DensityImpl (density with a font scale and its converter) under the name the code uses.
package app.unit;

public final class DensityImpl extends a3.Density {
    public final float fontScale;
    public final app.fontscale.FontScaleConverter converter;

    public DensityImpl(float density, float fontScale, app.fontscale.FontScaleConverter converter) {
        super(density);
        this.fontScale = fontScale;
        this.converter = converter;
    }
}
