/*
 * Immutable value holding what GlRenderer reads on each draw: window center and width, inversion,
 * fallback rescale slope and intercept, smoothing and optional enhancement uniforms. The
 * six-argument constructor resolves slope and intercept from bit flags and then delegates to the
 * full constructor. copy builds a new instance under a keep mask. equals and hashCode cover every
 * field, with enhance compared through its own equals.
 */
package app.gl;

import java.util.Objects;

/** Window/level and whether the grayscale LUT should be inverted. */
public final class DisplayParams {
    public final double windowCenter;
    public final double windowWidth;
    public final boolean invert;
    public final double rescaleSlope;
    public final double rescaleIntercept;
    public final boolean smooth;
    /**
     * Null selects the plain grayscale pass; GlRenderer runs the enhancement pass only when this
     * is non-null.
     */
    public final EnhanceParams enhance;

    /**
     * Bit 8 of {@code defaults} selects the default slope (1.0), bit 0x10 the default
     * intercept (0.0); smoothing is on and enhancement off.
     */
    public DisplayParams(double windowCenter, double windowWidth, boolean invert, double rescaleSlope,
            double rescaleIntercept, int defaults) {
        // Example: defaults = 0x18 gives slope 1.0 and intercept 0.0 whatever was passed; defaults
        // = 0 uses both arguments as given. Other bits have no effect here.
        this(windowCenter, windowWidth, invert, (defaults & 8) != 0 ? 1.0 : rescaleSlope,
                (defaults & 0x10) != 0 ? 0.0 : rescaleIntercept, true, null);
    }

    public DisplayParams(double windowCenter, double windowWidth, boolean invert, double rescaleSlope,
            double rescaleIntercept, boolean smooth, EnhanceParams enhance) {
        this.windowCenter = windowCenter;
        this.windowWidth = windowWidth;
        this.invert = invert;
        this.rescaleSlope = rescaleSlope;
        this.rescaleIntercept = rescaleIntercept;
        this.smooth = smooth;
        this.enhance = enhance;
    }

    /**
     * Copies {@code params}; a set bit in {@code keep} keeps its current value
     * (1 center, 2 width, 4 invert, 0x40 enhance) instead of the given one.
     */
    public static DisplayParams copy(DisplayParams params, double windowCenter, double windowWidth, boolean invert,
            EnhanceParams enhance, int keep) {
        // Slope, intercept and smooth are always taken from params, so copy can never change them.
        // Example: keep = 3 keeps center and width from params and takes invert and enhance from
        // the arguments; keep = 0 takes all four from the arguments.
        double center = (keep & 1) != 0 ? params.windowCenter : windowCenter;
        double width = (keep & 2) != 0 ? params.windowWidth : windowWidth;
        boolean inverted = (keep & 4) != 0 ? params.invert : invert;
        double slope = params.rescaleSlope;
        double intercept = params.rescaleIntercept;
        boolean smoothed = params.smooth;
        EnhanceParams enhanced = (keep & 0x40) != 0 ? params.enhance : enhance;
        return new DisplayParams(center, width, inverted, slope, intercept, smoothed, enhanced);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayParams)) {
            return false;
        }
        DisplayParams other = (DisplayParams) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal objects hash alike.
        return Double.compare(windowCenter, other.windowCenter) == 0
                && Double.compare(windowWidth, other.windowWidth) == 0
                && invert == other.invert
                && Double.compare(rescaleSlope, other.rescaleSlope) == 0
                && Double.compare(rescaleIntercept, other.rescaleIntercept) == 0
                && smooth == other.smooth
                && Objects.equals(enhance, other.enhance);
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(windowCenter);
        result = 31 * result + Double.hashCode(windowWidth);
        result = 31 * result + Boolean.hashCode(invert);
        result = 31 * result + Double.hashCode(rescaleSlope);
        result = 31 * result + Double.hashCode(rescaleIntercept);
        result = 31 * result + Boolean.hashCode(smooth);
        return 31 * result + (enhance == null ? 0 : enhance.hashCode());
    }

    @Override
    public final String toString() {
        return "DisplayParams(windowCenter=" + windowCenter + ", windowWidth=" + windowWidth + ", invert=" + invert
                + ", rescaleSlope=" + rescaleSlope + ", rescaleIntercept=" + rescaleIntercept + ", smooth=" + smooth
                + ", enhance=" + enhance + ")";
    }
}
