// Stand-in for the Compose runtime's Composer under the name the code uses (see androidx.compose.runtime.Composer).
package runtime;

public class Composer extends app.runtime.Composer {
    protected Composer(androidx.compose.runtime.Recomposer.Composition composition) {
        super(composition);
    }
}
