// Stand-in for lifecycle-runtime-compose's LifecycleEventEffect under the name the code uses (an R8-merged
// class; its other members are material parts): runs the action on each such event of the lifecycle owner
// while in the composition.
package lifecycleutil;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

public final class Widgets {
    private Widgets() {
    }

    /** LifecycleEventEffect(event, owner, onEvent) */
    public static void lifecycleEventEffect(androidx.lifecycle.n_2 event, LifecycleOwner owner, Function0 onEvent, Composer composer, int changed) {
        LifecycleOwner lifecycleOwner = owner != null ? owner : (LifecycleOwner) composer.k(c4.c_2.a);
        Function0[] latest = {onEvent};
        Object v = composer.H();
        if (v instanceof Function0[]) {
            ((Function0[]) v)[0] = onEvent;
            latest = (Function0[]) v;
        } else {
            composer.b0(latest);
        }
        Function0[] current = latest;
        v0.d_2.c(lifecycleOwner, (kotlin.jvm.functions.Function1) scope -> {
            LifecycleEventObserver observer = (source, e) -> {
                if (e == event.event()) {
                    current[0].invoke();
                }
            };
            if (lifecycleOwner != null) {
                lifecycleOwner.getLifecycle().addObserver(observer);
            }
            return (androidx.compose.runtime.DisposableEffectResult) () -> {
                if (lifecycleOwner != null) {
                    lifecycleOwner.getLifecycle().removeObserver(observer);
                }
            };
        }, composer);
    }
}
