// Stand-in for the Compose runtime's CompositionLocal under the name the code uses (see androidx.compose.runtime.CompositionLocal).
package v0;

public class w_2 extends v0.CompositionLocal2 {
    public w_2(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
