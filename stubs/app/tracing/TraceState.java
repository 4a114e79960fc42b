// Stand-in for the Compose runtime's snapshot (Snapshot.currentThreadSnapshot) under the name the code uses:
// there are no snapshots here, so none is current and there is no read observer.
package app.tracing;

public final class TraceState {
    public app.func.Function1 readObserver() {
        return null;
    }
}
