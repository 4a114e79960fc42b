// Stand-in for the Compose runtime's effects: LaunchedEffect (a coroutine on the main looper while the
// effect is in the composition), DisposableEffect, SideEffect and rememberCoroutineScope.
package androidx.compose.runtime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class Effects {
    private Effects() {
    }

    /** A new scope on the main looper, cancelled when the composition forgets it. */
    public static CoroutineScope newScope() {
        // Each scope here gets its own SupervisorJob on the main looper, while Compose runs
        // LaunchedEffect and rememberCoroutineScope in a context taken from the composition.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(UiDispatcher.MAIN));
    }

    /**
     * Only onRemembered and onForgotten are overridden here. Compose's LaunchedEffect also cancels
     * its job in onAbandoned, which here falls to the empty default.
     */
    static final class Launched implements RememberObserver {
        private final Function2 block;
        private CoroutineScope scope;

        Launched(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            scope = newScope();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
    }

    static final class Disposable implements RememberObserver {
        private final Function1 effect;
        private Object result;

        Disposable(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(v0.d0_2.INSTANCE);
        }

        @Override
        public void onForgotten() {
            // A Runnable result is also run here, while Compose's DisposableEffect only calls
            // dispose on the DisposableEffectResult its block returns.
            if (result instanceof DisposableEffectResult) {
                ((DisposableEffectResult) result).dispose();
            } else if (result instanceof Runnable) {
                ((Runnable) result).run();
            }
        }
    }

    /** A scope remembered by the composition; cancelled when it leaves. */
    static final class RememberedScope implements RememberObserver {
        final CoroutineScope scope = newScope();

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    private static boolean keysChanged(Composer composer, Object[] keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.f(key);
        }
        return changed;
    }

    /** LaunchedEffect(keys..., block) */
    public static void launchedEffect(Composer composer, Function2 block, Object... keys) {
        boolean invalid = keysChanged(composer, keys);
        Object v = composer.H();
        if (invalid || v == Composer.EMPTY) {
            composer.b0(new Launched(block));
        }
    }

    /** DisposableEffect(keys..., effect) */
    public static void disposableEffect(Composer composer, Function1 effect, Object... keys) {
        boolean invalid = keysChanged(composer, keys);
        Object v = composer.H();
        if (invalid || v == Composer.EMPTY) {
            composer.b0(new Disposable(effect));
        }
    }

    /** SideEffect(effect): runs after the pass. */
    public static void sideEffect(Composer composer, Function0 effect) {
        composer.getComposition().afterPass(effect::invoke);
    }

    /** rememberCoroutineScope */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        Object v = composer.H();
        if (!(v instanceof RememberedScope)) {
            v = new RememberedScope();
            composer.b0(v);
        }
        return ((RememberedScope) v).scope;
    }
}
