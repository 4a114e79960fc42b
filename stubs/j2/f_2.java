// Stand-in for androidx.core ViewCompat's API 30 shim under its shrunk name: a sets the view's
// importantForContentCapture.
package j2;

import android.view.View;

public final class f_2 {
    private f_2() {
    }

    public static void a(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
