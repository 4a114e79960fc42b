// Stand-in for the Compose runtime's Composer.Empty under the name the code uses (see runtime.Marker).
package app.runtime;

public interface ComposerEmpty extends runtime.ComposerEmpty {
    v0.n0 INSTANCE = androidx.compose.runtime.Composer.EMPTY;
}
