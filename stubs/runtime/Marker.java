// Stand-in for the Compose runtime's Composer.Empty sentinel type under the name the code uses; it also
// names structuralEqualityPolicy (see v0.n0).
package runtime;

public final class Marker {
    public static final v0.n0 STRUCTURAL_POLICY = v0.n0.i;

    public Marker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
