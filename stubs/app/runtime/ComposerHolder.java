// Stand-in for the Compose runtime's CompositionLocalMap under the name the code uses (see v0.c1_2).
package app.runtime;

public final class ComposerHolder extends v0.ComposerHolder {
    public ComposerHolder(java.util.Map<androidx.compose.runtime.CompositionLocal<?>, Object> values) {
        super(values);
    }
}
