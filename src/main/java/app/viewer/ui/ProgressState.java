package app.viewer.ui;

/** What the viewer reports once, as a toast or a share sheet: snapshots, video exports and shares. */
public interface ProgressState {
}
