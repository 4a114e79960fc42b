// Stand-in for androidx.core's WindowInsetsCompat (Google Maven only) under its shrunk name s3.q0_2: b wraps the
// platform's WindowInsets (toWindowInsetsCompat), which a keeps.
package s3;

import android.view.View;
import android.view.WindowInsets;

public final class q0_2 {
    public final WindowInsets a;

    private q0_2(WindowInsets insets) {
        this.a = insets;
    }

    /** toWindowInsetsCompat(insets, view) */
    public static q0_2 b(View view, WindowInsets insets) {
        return new q0_2(insets);
    }
}
