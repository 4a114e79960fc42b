// Stand-in for androidx.core WindowInsetsControllerCompat's implementation under the name
// app.insets.InsetsControllerBase: the window and the keyboard controller it acts through.
package app.insets;

import android.view.Window;

public class InsetsControllerBase {
    public final Window window;
    public final Object keyboard;

    public InsetsControllerBase(Window window, Object keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }
}
