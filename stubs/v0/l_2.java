// Stand-in for the Compose runtime's Composer.Empty under the name the code uses.
package v0;

public final class l_2 {
    public static final runtime.Marker a = androidx.compose.runtime.Composer.EMPTY;

    private l_2() {
    }
}
