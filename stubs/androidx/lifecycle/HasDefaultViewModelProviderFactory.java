// Stand-in for lifecycle-viewmodel's HasDefaultViewModelProviderFactory.
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    /**
     * The library's version returns its own CreationExtras type.
     */
    app.ui.util.CreationExtras getDefaultViewModelCreationExtras();
}
