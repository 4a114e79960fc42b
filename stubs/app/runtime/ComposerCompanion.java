// Stand-in for the Compose runtime's Composer.Empty under the name the code uses.
package app.runtime;

public final class ComposerCompanion {
    public static final v0.n0 empty = androidx.compose.runtime.Composer.EMPTY;

    private ComposerCompanion() {
    }
}
