/*
 * Four button styles that ContentCallAdapter forwards to ItemReader.AppButton.
 */
package app.ui;

public enum ButtonStyle {
    Primary,
    Secondary,
    Tertiary,
    Danger
}
