// Stand-in for the Compose runtime's structuralEqualityPolicy under the name the code uses (see v0.n0).
package runtime;

public final class Marker {
    public static final v0.n0 STRUCTURAL_POLICY = v0.n0.i;

    private Marker() {
    }
}
