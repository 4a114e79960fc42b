// Stand-in for the Compose runtime's Snapshot.Companion (current, makeCurrentNonObservable, restore...) under
// the name the code uses: state is read and written directly, so there is no snapshot to enter.
package app.tracing;

public final class ComposerTracing {
    public static TraceState current() {
        return null;
    }

    public static TraceState enter(TraceState snapshot) {
        return null;
    }

    public static void restore(TraceState snapshot, TraceState previous, app.func.Function1 readObserver) {
    }
}
