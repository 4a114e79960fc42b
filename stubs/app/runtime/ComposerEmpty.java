// Stand-in for the Compose runtime's Composer.Empty under the name the code uses.
package app.runtime;

public final class ComposerEmpty {
    public static final runtime.Marker INSTANCE = androidx.compose.runtime.Composer.EMPTY;

    private ComposerEmpty() {
    }
}
