// Stand-in for the Compose runtime's Composer.Empty under the name the code uses.
package runtime;

public final class ComposerConstants {
    public static final v0.n0 EMPTY = androidx.compose.runtime.Composer.EMPTY;

    private ComposerConstants() {
    }
}
