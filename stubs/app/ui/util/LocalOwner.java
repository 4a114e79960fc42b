// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the name the code uses (see e4.b_2).
package app.ui.util;

public final class LocalOwner {
    private LocalOwner() {
    }

    public static androidx.lifecycle.v0_2 current(androidx.compose.runtime.Composer composer) {
        return e4.b_2.a(composer);
    }
}
