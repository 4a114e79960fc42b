// Stand-in for androidx.core WindowCompat's API 30 and 35 setDecorFitsSystemWindows under the name windowcompat.DecorFits: Android's own Window call.
package windowcompat;

import android.view.Window;

public final class DecorFits {
    private DecorFits() {
    }

    public static void applyApi30(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }

    public static void applyApi35(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }
}
