// Stand-in for the Compose runtime's CompositionLocalMap under the name the code uses (see v0.c1_2).
package v0;

public class ComposerHolder extends runtime.ComposerHolder {
    protected ComposerHolder(java.util.Map<androidx.compose.runtime.CompositionLocal<?>, Object> values) {
        super(values);
    }
}
