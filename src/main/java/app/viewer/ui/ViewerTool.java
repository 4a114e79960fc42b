/*
 * Six viewer tools, whose ordinals follow the listed order from AUTO at 0 to PROBE at 5.
 */
package app.viewer.ui;

public enum ViewerTool {
    AUTO,
    WINDOW,
    PAN,
    STACK,
    MEASURE,
    PROBE
}
