// Stand-in for the Compose runtime's Composer.Empty under the name the code uses (see runtime.Marker).
package runtime;

public interface ComposerEmpty extends Marker {
    v0.n0 empty = androidx.compose.runtime.Composer.EMPTY;
}
