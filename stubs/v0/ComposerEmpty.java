// Stand-in for the Compose runtime's Composer.Empty under the name the code uses.
package v0;

public final class ComposerEmpty {
    public static final v0.n0 Empty = androidx.compose.runtime.Composer.EMPTY;

    private ComposerEmpty() {
    }
}
