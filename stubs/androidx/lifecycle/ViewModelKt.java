// Stand-in for androidx.lifecycle's ViewModelKt: viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelKt {
    private ViewModelKt() {
    }

    public static CoroutineScope getViewModelScope(p0_2 viewModel) {
        return viewModel.scope();
    }
}
