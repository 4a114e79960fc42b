/*
 * Reads the window insets of the current window metrics from the context's WindowManager service
 * and wraps them through s3.q0_2.b with a null first argument; INSTANCE is the shared holder.
 */
package app.insets;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

public final class WindowInsetsProvider {
    public static final WindowInsetsProvider INSTANCE = new WindowInsetsProvider();

    public final s3.q0_2 getCurrentInsets(Context context) {
        i7.k_2.f("context", context);
        WindowInsets windowInsets = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getWindowInsets();
        i7.k_2.e("context.getSystemService\u2026indowMetrics.windowInsets", windowInsets);
        return s3.q0_2.b(null, windowInsets);
    }
}
