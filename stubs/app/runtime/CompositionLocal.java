// Stand-in for the Compose runtime's CompositionLocal under the name the code uses (see androidx.compose.runtime.CompositionLocal).
package app.runtime;

public class CompositionLocal extends runtime.CompositionLocal2 {
    public CompositionLocal(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
