// Stand-in for the Compose runtime's CompositionLocalMap under the name the code uses (see v0.c1_2).
package runtime;

public class ComposerHolder extends runtime.LocalMap {
    protected ComposerHolder(java.util.Map<androidx.compose.runtime.CompositionLocal<?>, Object> values) {
        super(values);
    }
}
