// Stand-in for Compose runtime's structuralEqualityPolicy under an invented name (the Compose
// stand-in's v0.n0.i).
package state;

public final class CompositionLocal2 {
    public static final v0.n0 DEFAULT = v0.n0.i;

    private CompositionLocal2() {
    }
}
