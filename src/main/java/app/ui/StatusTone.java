/*
 * Five tones; kind 1 of ComposableCallAdapter passes one to StatusBadge.
 */
package app.ui;

public enum StatusTone {
    Neutral,
    Accent,
    Success,
    Warning,
    Danger
}
