// Stand-in for the Compose runtime's Composer under the name the code uses (see androidx.compose.runtime.Composer).
package v0;

public class Composer extends app.runtime.ComposeContext {
    protected Composer(androidx.compose.runtime.Recomposer.Composition composition) {
        super(composition);
    }
}
