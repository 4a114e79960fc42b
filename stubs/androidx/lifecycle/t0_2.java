// Stand-in for lifecycle-viewmodel's ViewModelProvider.OnRequeryFactory under its shrunk name: d is
// told of a view model found again in the store.
package androidx.lifecycle;

public interface t0_2 {
    void d(p0_2 viewModel);
}
