// Stand-in for androidx.activity's OnBackPressedDispatcher under its shrunk name: e is
// updateEnabledCallbacks, which has no platform back callback to switch here. BackPressedDispatcher
// is the full class.
package app.ui.actions;

public class i0_2 {
    public void e() {
    }
}
