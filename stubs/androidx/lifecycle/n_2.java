// Stand-in for androidx.lifecycle's Lifecycle.Event under its shrunk name: the same events, each naming its
// Lifecycle.Event.
package androidx.lifecycle;

public enum n_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    public Lifecycle.Event event() {
        return Lifecycle.Event.valueOf(name());
    }
}
