// Stand-in for lifecycle-viewmodel's HasDefaultViewModelProviderFactory under the name the code uses; d is
// getDefaultViewModelCreationExtras.
package androidx.lifecycle;

public interface j_2 extends HasDefaultViewModelProviderFactory {
    default app.ui.util.CreationExtras d() {
        return getDefaultViewModelCreationExtras();
    }
}
