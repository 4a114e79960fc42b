// Stand-in for androidx.lifecycle's ViewModel: lives in a ViewModelStore; its scope (viewModelScope) is
// cancelled and onCleared called when the store clears it.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class p0_2 {
    private CoroutineScope scope;
    private boolean cleared;

    protected p0_2() {
    }

    /** viewModelScope: a scope on the main looper (Dispatchers.Main.immediate) until the view model is cleared. */
    public final synchronized CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                    .plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate()));
            if (cleared) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        return scope;
    }

    protected void onCleared() {
    }

    /** clear, under its shrunk name */
    public final void b() {
        clear();
    }

    public final void clear() {
        synchronized (this) {
            cleared = true;
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        onCleared();
    }
}
