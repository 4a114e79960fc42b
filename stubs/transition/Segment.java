// Stand-in for Compose animation's Transition.Segment under the name transition.Segment: the states a transition runs between.
package transition;

import java.util.Objects;

public final class Segment {
    public final Object initialState;
    public final Object targetState;

    public Segment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Segment && Objects.equals(((Segment) other).initialState, initialState)
                && Objects.equals(((Segment) other).targetState, targetState);
    }

    @Override
    public int hashCode() {
        return Objects.hash(initialState, targetState);
    }
}
