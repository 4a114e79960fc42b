// Stand-in for androidx.lifecycle's LifecycleRegistry: the Lifecycle of an owner that reports its own
// events; a new observer is brought up to the current state at once.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        // Only LifecycleEventObserver instances are told of events in this stub, unlike androidx,
        // which also adapts other observers such as DefaultLifecycleObserver.
        if (observer instanceof LifecycleEventObserver && state != State.DESTROYED) {
            List<Event> replay = new ArrayList<>();
            for (State s : new State[] {State.CREATED, State.STARTED, State.RESUMED}) {
                if (state.isAtLeast(s)) {
                    replay.add(Event.upTo(s));
                }
            }
            for (Event e : replay) {
                if (observers.contains(observer)) {
                    ((LifecycleEventObserver) observer).onStateChanged(owner, e);
                }
            }
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        // Unlike androidx, there is no main-thread check and no in-between events: the state jumps
        // straight to the event's target, and only this one event is sent.
        state = event.getTargetState();
        for (LifecycleObserver o : observers) {
            if (o instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) o).onStateChanged(owner, event);
            }
        }
    }
}
