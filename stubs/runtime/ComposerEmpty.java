// Stand-in for the Compose runtime's Composer.Empty under the name the code uses.
package runtime;

public final class ComposerEmpty {
    public static final Object empty = androidx.compose.runtime.Composer.EMPTY;

    private ComposerEmpty() {
    }
}
