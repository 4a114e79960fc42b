// Stand-in for the Compose runtime's Composer.Empty sentinel type under the name the code uses (with
// runtime.ComposerEmpty and app.runtime.ComposerEmpty; v0.n0 is the class of the sentinel and of the
// structural equality policy).
package runtime;

public interface Marker {
    v0.n0 STRUCTURAL_POLICY = v0.n0.i;
}
