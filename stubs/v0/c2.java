// Stand-in for the Compose runtime's StaticProvidableCompositionLocal under the name the code uses
// (see androidx.compose.runtime.CompositionLocal).
package v0;

public final class c2 extends w_2 {
    public c2(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
