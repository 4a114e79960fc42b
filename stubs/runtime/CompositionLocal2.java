// Stand-in for the Compose runtime's CompositionLocal under the name the code uses (see androidx.compose.runtime.CompositionLocal).
package runtime;

public class CompositionLocal2 extends runtime.CompositionLocal {
    public CompositionLocal2(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
