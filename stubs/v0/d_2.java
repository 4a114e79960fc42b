// Stand-in for the Compose runtime's top-level functions that R8 merged into one class: Updater.set,
// updateChangedFlags, mutableStateOf, rememberUpdatedState, collectAsState, the effects and
// CompositionLocalProvider.
package v0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Effects;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Routes each runtime call on to the Composer or to Effects; most members hand straight on, though
 * the flags helper and mutableStateOf act otherwise than the Compose runtime.
 */
public final class d_2 {
    private d_2() {
    }

    /** Updater.set: writes a value to the current node. */
    public static void S(Function2 setter, Object value, Composer composer) {
        composer.apply(setter, value);
    }

    /** composeImmediateRuntimeError */
    public static void V(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    /** updateChangedFlags */
    public static int W(int flags) {
        // Gives the flags back unchanged, unlike the Compose runtime's updateChangedFlags, which
        // rewrites the changed bits.
        return flags;
    }

    /** mutableStateOf */
    public static SnapshotState K(Object value, n0 policy) {
        // The policy argument is ignored, so the state never uses it, unlike the runtime's
        // mutableStateOf, which keeps the given policy.
        return new SnapshotState<>(value);
    }

    /** mutableFloatStateOf */
    public static v0_2 I(float value) {
        return new v0_2(value);
    }

    /** rememberUpdatedState */
    public static SnapshotState O(Object value, Composer composer) {
        Object v = composer.H();
        if (!(v instanceof SnapshotState)) {
            v = new SnapshotState<>(value);
            composer.b0(v);
        }
        SnapshotState state = (SnapshotState) v;
        state.setValue(value);
        return state;
    }

    /** collectAsState of a StateFlow: a state that follows the flow while it is in the composition. */
    public static SnapshotState v(StateFlow flow, Composer composer) {
        return collect(flow, flow.getValue(), composer);
    }

    /** collectAsState of a Flow, starting from the initial value. */
    public static SnapshotState collect(Flow flow, Object initial, Composer composer) {
        boolean changed = composer.h(flow);
        Object v = composer.H();
        if (changed || !(v instanceof Collected)) {
            v = new Collected(flow, initial);
            composer.b0(v);
        }
        return ((Collected) v).state;
    }

    static final class Collected implements androidx.compose.runtime.RememberObserver {
        final Flow flow;
        final SnapshotState state;
        CoroutineScope scope;

        Collected(Flow flow, Object initial) {
            this.flow = flow;
            this.state = new SnapshotState<>(initial);
        }

        @Override
        public void onRemembered() {
            scope = Effects.newScope();
            Function2 update = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            FlowKt.launchIn(FlowKt.onEach(flow, update), scope);
        }

        @Override
        public void onForgotten() {
            if (scope != null) {
                kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            }
        }
    }

    /** LaunchedEffect(key, block) */
    public static void e(Function2 block, Object key, Composer composer) {
        Effects.launchedEffect(composer, block, key);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void f(Object key1, Object key2, Function2 block, Composer composer) {
        Effects.launchedEffect(composer, block, key1, key2);
    }

    /** DisposableEffect(key, effect) */
    public static void c(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(composer, effect, key);
    }

    /** SideEffect */
    public static void g(Function0 effect, Composer composer) {
        Effects.sideEffect(composer, effect);
    }

    /** createCompositionCoroutineScope: a scope on the main looper for rememberCoroutineScope (held by v0.v_2). */
    public static w7.c_2 y(Composer composer) {
        return new w7.c_2(Effects.newScope().getCoroutineContext());
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        composer.provide(new Object[] {value}, () -> content.invoke(composer, 0));
    }
}
