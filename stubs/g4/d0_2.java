// Stand-in for Navigation's NavHostController under its shrunk name: the graph of a NavHost, its back stack and current
// entry; navigate pushes the destination that matches a route, popBackStack pops it.
package g4;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import navigation.Destination;
import navigation.NavGraphBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class d0_2 {
    public final List<k_2> backStack = new ArrayList<>();
    /** The entry on top of the back stack, or null. */
    public final MutableStateFlow<k_2> currentEntry = StateFlowKt.MutableStateFlow(null);
    public NavGraphBuilder graph;
    /** The compositions that read the back stack (a NavHost). */
    public final androidx.compose.runtime.Readers readers = new androidx.compose.runtime.Readers();

    protected d0_2() {
    }

    /** Sets the graph once, and opens its start destination (the given one, else the first). */
    public void setGraph(NavGraphBuilder graph, String startRoute) {
        if (this.graph != null) {
            return;
        }
        this.graph = graph;
        if (backStack.isEmpty() && !graph.destinations.isEmpty()) {
            navigate(startRoute != null ? startRoute : graph.destinations.get(0).route, false);
        }
    }

    public void navigate(String route, boolean singleTop) {
        for (Destination d : graph.destinations) {
            Bundle args = d.match(route);
            if (args == null && d.route.equals(route)) {
                args = new Bundle();
            }
            if (args != null) {
                if (singleTop && !backStack.isEmpty() && backStack.get(backStack.size() - 1).destination == d) {
                    backStack.remove(backStack.size() - 1).moveTo(Lifecycle.State.DESTROYED);
                }
                if (!backStack.isEmpty()) {
                    backStack.get(backStack.size() - 1).moveTo(Lifecycle.State.CREATED);
                }
                backStack.add(new k_2(d, args, UUID.randomUUID().toString()));
                backStack.get(backStack.size() - 1).moveTo(Lifecycle.State.RESUMED);
                currentEntry.setValue(backStack.get(backStack.size() - 1));
        readers.changed();
                return;
            }
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
    }

    public void navigate(String route) {
        navigate(route, false);
    }

    /** navigate(route, navOptions) with defaults */
    public static void m(d0_2 controller, String route, g0_2 options, int mask) {
        controller.navigate(route, options != null && options.singleTop);
    }

    /** popBackStack */
    public boolean n() {
        return popBackStack();
    }

    /** popBackStack(route, inclusive): pops the entries above the top one of [route] (and it too when inclusive). */
    public boolean popBackStack(String route, boolean inclusive) {
        int target = -1;
        for (int i = backStack.size() - 1; i >= 0 && target < 0; i--) {
            if (route.equals(backStack.get(i).destination.route)) target = inclusive ? i - 1 : i;
        }
        if (target < 0 || target == backStack.size() - 1) {
            return false;
        }
        while (backStack.size() - 1 > target) {
            backStack.remove(backStack.size() - 1).moveTo(Lifecycle.State.DESTROYED);
        }
        backStack.get(target).moveTo(Lifecycle.State.RESUMED);
        currentEntry.setValue(backStack.get(target));
        readers.changed();
        return true;
    }

    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1).moveTo(Lifecycle.State.DESTROYED);
        backStack.get(backStack.size() - 1).moveTo(Lifecycle.State.RESUMED);
        currentEntry.setValue(backStack.get(backStack.size() - 1));
        readers.changed();
        return true;
    }
}
