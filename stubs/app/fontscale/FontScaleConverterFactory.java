// Stand-in for Compose unit's FontScaleConverterFactory under the name the code uses: it has no non-linear
// tables, so a(scale) gives none and the caller falls back to the linear converter.
package app.fontscale;

public final class FontScaleConverterFactory {
    public static FontScaleConverter a(float fontScale) {
        return null;
    }
}
