// Stand-in for androidx.core's WindowInsetsControllerCompat under its shrunk name: e is its implementation
// (m0.d_2), which hides and shows the system bars through the window's insets controller.
package r;

public class f2_2 {
    public final Object e;

    public f2_2(android.view.Window window, android.view.View view) {
        this.e = new m0.d_2(window, view);
    }
}
