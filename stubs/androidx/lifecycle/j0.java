// Stand-in for androidx.lifecycle top-level functions that R8 merged into one class: viewModelScope (i)
// ViewTreeLifecycleOwner.get (g) and createSavedStateHandle (d).
package androidx.lifecycle;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import kotlinx.coroutines.CoroutineScope;

public final class j0 {
    private j0() {
    }

    /** viewModelScope */
    public static CoroutineScope i(p0_2 viewModel) {
        return viewModel.scope();
    }

    /** createSavedStateHandle: a handle over the arguments that the creation extras carry. */
    public static g0_2 d(d4.c_2 extras) {
        Object args = extras instanceof app.viewmodel.CreationExtras
                ? ((app.viewmodel.CreationExtras) extras).get(SavedStateHandle.DEFAULT_ARGS_KEY) : null;
        return new g0_2((android.os.Bundle) args);
    }

    /** ViewTreeLifecycleOwner.get: the owner that hosts the view (its activity), or null. */
    public static v0_2 g(View view) {
        for (Context c = view.getContext(); c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof v0_2) {
                return (v0_2) c;
            }
            if (!(c instanceof ContextWrapper)) {
                break;
            }
        }
        return null;
    }
}
