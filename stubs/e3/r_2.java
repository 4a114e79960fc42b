// Stand-in for Compose UI's DialogWindowProvider under its shrunk name: a view parent that has a window.
// Dialogs compose inline here, so no view is one of these.
package e3;

public interface r_2 {
    android.view.Window getWindow_2();
}
