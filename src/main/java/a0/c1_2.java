package a0;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The onDispose of the DisposableEffects that register a lifecycle observer (kind 7 the permission
 * observer of the server list, 12 the GL view's observer): removes the observer from the owner's
 * lifecycle again.
 */
public final class c1_2 implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final int kind;
    public final LifecycleObserver observer;

    public c1_2(LifecycleOwner owner, int kind, LifecycleObserver observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.owner.f().removeObserver(this.observer);
    }
}
