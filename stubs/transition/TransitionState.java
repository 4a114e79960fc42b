// Stand-in for Compose animation's MutableTransitionState under the name transition.TransitionState: the state it is in.
package transition;

public final class TransitionState {
    private Object current;

    public TransitionState(Object initial) {
        this.current = initial;
    }

    public Object current() {
        return this.current;
    }

    void snapTo(Object state) {
        this.current = state;
    }
}
