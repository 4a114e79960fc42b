// Stand-in for androidx.activity's OnBackPressedDispatcher: a back press goes to the last added enabled
// callback; a callback added with an owner leaves when the owner is destroyed.
package app.ui.actions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;

public final class BackPressedDispatcher extends i0_2 {
    private final List<y_2> callbacks = new ArrayList<>();

    public void addCallback(y_2 callback) {
        callback.remove();
        callbacks.add(callback);
        callback.dispatcher = this;
    }

    public void addCallback(LifecycleOwner owner, y_2 callback) {
        if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        addCallback(callback);
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    callback.remove();
                }
            });
        }
    }

    void remove(y_2 callback) {
        callbacks.remove(callback);
    }

    /** Hands the back press to the last enabled callback; false when none took it. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            y_2 c = callbacks.get(i);
            if (c.isEnabled()) {
                c.b();
                return true;
            }
        }
        return false;
    }
}
