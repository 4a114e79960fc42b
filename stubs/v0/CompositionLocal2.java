// Stand-in for the Compose runtime's CompositionLocal under the name the code uses (see androidx.compose.runtime.CompositionLocal).
package v0;

public class CompositionLocal2 extends app.runtime.CompositionLocal2 {
    public static final n0 defaultPolicy = n0.i;

    public CompositionLocal2(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
