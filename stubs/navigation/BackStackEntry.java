// Stand-in for Navigation's NavBackStackEntry: a destination on the back stack with its arguments; it
// owns the view models of its destination (their extras carry the arguments) and a lifecycle that ends
// when it leaves the back stack.
package navigation;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.viewmodel.MutableCreationExtras;

public class BackStackEntry implements androidx.lifecycle.v0_2, androidx.lifecycle.j_2 {
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public final Destination destination;
    public final Bundle arguments;
    public final String id;

    protected BackStackEntry(Destination destination, Bundle arguments, String id) {
        this.destination = destination;
        this.arguments = arguments;
        this.id = id;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.Factory() {
        };
    }

    @Override
    public app.ui.util.CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.extras.put(SavedStateHandle.DEFAULT_ARGS_KEY, arguments);
        return extras;
    }

    /** Moves the entry's lifecycle: resumed while on top, created below, destroyed (its view models cleared) when popped. */
    public void moveTo(Lifecycle.State state) {
        if (state == Lifecycle.State.DESTROYED) {
            if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            viewModelStore.clear();
            return;
        }
        while (lifecycle.getCurrentState().compareTo(state) < 0) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.upTo(Lifecycle.State.values()[lifecycle.getCurrentState().ordinal() + 1]));
        }
        if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED && state == Lifecycle.State.CREATED) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /** getArguments */
    public Bundle g() {
        return arguments;
    }
}
