// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the owner that setContent
// provides (the activity), else the one that hosts the composition's view.
package e4;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.v0_2;

public final class b_2 {
    public static final v0.w_2 LOCAL = new v0.w_2(() -> null);

    private b_2() {
    }

    /** LocalViewModelStoreOwner.current */
    public static v0_2 a(Composer composer) {
        Object owner = composer.k(LOCAL);
        if (owner == null) {
            owner = androidx.lifecycle.j0.g((android.view.View) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f));
        }
        return (v0_2) owner;
    }
}
