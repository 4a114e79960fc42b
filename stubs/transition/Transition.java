// Stand-in for Compose animation's Transition under the name transition.Transition. Nothing animates here: a new
// target is reached at once, so the current state always follows the target.
package transition;

public final class Transition {
    public final TransitionState transitionState;
    public final androidx.compose.runtime.SnapshotState targetState;
    public final String label;
    private Segment segment;

    public Transition(Object initial, String label) {
        this.transitionState = new TransitionState(initial);
        this.targetState = new androidx.compose.runtime.SnapshotState(initial);
        this.label = label;
        this.segment = new Segment(initial, initial);
    }

    public Segment segment() {
        return this.segment;
    }

    void animateTo(Object target) {
        this.segment = new Segment(this.transitionState.current(), target);
        this.targetState.setValue(target);
        this.transitionState.snapTo(target);
    }
}
