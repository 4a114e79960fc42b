// Stand-in for the Compose runtime's CompositionLocal under the name the code uses (see androidx.compose.runtime.CompositionLocal).
package runtime;

public class CompositionLocal extends androidx.compose.runtime.ProvidableCompositionLocal {
    public CompositionLocal(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
