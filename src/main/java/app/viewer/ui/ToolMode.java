/*
 * Eleven constants, with ordinals running from UNDECIDED at 0 to NONE at 10.
 */
package app.viewer.ui;

public enum ToolMode {
    UNDECIDED,
    FRAMES,
    SLICES,
    SERIES,
    LEVEL,
    WINDOW,
    PAN,
    TRANSFORM,
    HANDLE,
    PROBE,
    NONE
}
