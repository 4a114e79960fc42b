// Stand-in for the Compose runtime's Composer.Empty under the name the code uses.
package runtime;

public final class ComposerEmpty {
    public static final runtime.Marker empty = androidx.compose.runtime.Composer.EMPTY;

    private ComposerEmpty() {
    }
}
