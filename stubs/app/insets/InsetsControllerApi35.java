// Stand-in for androidx.core WindowInsetsControllerCompat's implementation under the name
// app.insets.InsetsControllerApi35: the window and the keyboard controller it acts through.
package app.insets;

import android.view.Window;

public class InsetsControllerApi35 {
    public final Window window;
    public final Object keyboard;

    public InsetsControllerApi35(Window window, Object keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }
}
