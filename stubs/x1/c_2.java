// Stand-in for an R8-merged class of static functions; here navigation-compose's NavHost (e): it builds
// the graph once, opens the start destination (the graph's first when none is given) and composes the
// content of the entry on top of the back stack, with the entry as its view model store and lifecycle owner
// (it pauses, stops and resumes with the host);
// a back press pops the back stack while it holds more than the start destination.
package x1;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import g4.d0_2;
import g4.k_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import navigation.NavGraphBuilder;

public final class c_2 {
    private c_2() {
    }

    /** NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition, builder) */
    public static void e(d0_2 navController, Object startDestination, Object modifier, Object contentAlignment, Object route,
            Object enterTransition, Object exitTransition, Function1 builder, Composer composer, int changed) {
        Object graph = composer.H();
        if (!(graph instanceof NavGraphBuilder)) {
            graph = new NavGraphBuilder();
            builder.invoke(graph);
            composer.b0(graph);
        }
        navController.setGraph((NavGraphBuilder) graph, startDestination instanceof String ? (String) startDestination : null);
        Object back = composer.H();
        if (!(back instanceof app.ui.actions.PendingCallback)) {
            back = new app.ui.actions.PendingCallback(navController);
            app.ui.actions.BackPressedDispatcherOwner owner = app.backpress.BackLocal.current(composer);
            if (owner != null) {
                owner.getOnBackPressedDispatcher().addCallback((androidx.lifecycle.LifecycleOwner) composer.k(c4.c_2.a), (app.ui.actions.PendingCallback) back);
            }
            // The entry on top follows its host (the activity) when it pauses, stops, starts and resumes again.
            ((androidx.lifecycle.LifecycleOwner) composer.k(c4.c_2.a)).getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (host, event) -> {
                k_2 top = navController.currentEntry.getValue();
                int toward = top == null ? 0 : event.getTargetState().compareTo(top.getLifecycle().getCurrentState());
                if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_RESUME ? toward > 0 : (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP) && toward < 0) {
                    ((androidx.lifecycle.LifecycleRegistry) top.getLifecycle()).handleLifecycleEvent(event);
                }
            });
            composer.b0(back);
        }
        ((app.ui.actions.PendingCallback) back).setEnabled(navController.backStack.size() > 1);
        navController.readers.read();
        k_2 entry = navController.currentEntry.getValue();
        if (entry != null) {
            composer.R(entry.id.hashCode());
            k_2 shown = entry;
            composer.provide(new Object[] {e4.b_2.LOCAL.provides(shown), c4.c_2.a.provides(shown)},
                    () -> ((Function4) shown.destination.content).invoke(navController, shown, composer, 0));
            composer.p(false);
        }
    }

    /** Icons.Filled.Info (a plain placeholder) */
    public static vector.VectorIcon A() {
        return t1.f_2.placeholder("Filled.Info");
    }

    /** Icons.Filled.Tune (a plain placeholder) */
    public static vector.VectorIcon C() {
        return t1.f_2.placeholder("Filled.Tune");
    }

    /** Icons.Filled.Dns (a plain placeholder) */
    public static vector.VectorIcon u() {
        return t1.f_2.placeholder("Filled.Dns");
    }

    /** Icons.Filled.Check (a plain placeholder) */
    public static vector.VectorIcon v() {
        return t1.f_2.placeholder("Filled.Check");
    }

    /** Icons.Filled.ExpandLess (a plain placeholder) */
    public static vector.VectorIcon y() {
        return t1.f_2.placeholder("Filled.ExpandLess");
    }

    /** Icons.Filled.FolderOpen (a plain placeholder) */
    public static vector.VectorIcon z() {
        return t1.f_2.placeholder("Filled.FolderOpen");
    }

    /** sp(value): a TextUnit in sp, packed as its type (1) and float bits */
    public static long I(int value) {
        return H(value);
    }

    /** sp(value) */
    public static long H(double value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** bringIntoView of a requester node: nothing is laid out or scrolled here, so the area is already in view */
    public static void R(Object node, n1.d_2 area) {
    }
}
