// Stand-in for the Compose runtime's Composer.Empty under the name the code uses.
package v0;

public final class l_2 {
    public static final v0.n0 a = androidx.compose.runtime.Composer.EMPTY;

    private l_2() {
    }
}
