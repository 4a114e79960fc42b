// Stand-in for Compose foundation's API 34 stylus-handwriting helper under the name ActionHandler
// kind 0 uses: the input method manager starts stylus handwriting in the view.
package app.export;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class Enhancer {
    private Enhancer() {
    }

    public static void start(InputMethodManager manager, View view) {
        manager.startStylusHandwriting(view);
    }
}
