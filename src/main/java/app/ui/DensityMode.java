/*
 * Two density settings that ContentCallAdapter forwards to ItemReader.AppButton.
 */
package app.ui;

public enum DensityMode {
    Regular,
    Compact
}
