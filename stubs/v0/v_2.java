// Stand-in for the Compose runtime's CompositionScopedCoroutineScopeCanceller: holds the scope of
// rememberCoroutineScope and cancels it when the composition forgets it.
package v0;

public final class v_2 implements androidx.compose.runtime.RememberObserver {
    public final w7.c_2 d;

    public v_2(w7.c_2 scope) {
        this.d = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(d, null);
    }
}
