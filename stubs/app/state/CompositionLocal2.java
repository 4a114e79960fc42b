// Stand-in for Compose runtime's structuralEqualityPolicy under the name app.state.CompositionLocal2
// (the Compose stand-in's v0.n0.i).
package app.state;

public final class CompositionLocal2 {
    public static final v0.n0 POLICY = v0.n0.i;

    private CompositionLocal2() {
    }
}
