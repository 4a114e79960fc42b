/*
 * Ten named constants; declaration order fixes each constant's ordinal.
 */
package app.viewer.presets;

public enum SeriesIssue {
    NOT_CROSS_SECTIONAL,
    MULTI_FRAME,
    NO_ORIENTATION_OR_POSITION,
    NO_PIXEL_SPACING,
    TOO_FEW_SLICES,
    INCONSISTENT_SLICES,
    IRREGULAR_SPACING,
    TILTED,
    NOT_GRAYSCALE,
    SAVED_AS_VIDEO;
}
