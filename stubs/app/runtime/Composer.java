// Stand-in for the Compose runtime's Composer under the name the code uses (see androidx.compose.runtime.Composer).
package app.runtime;

public class Composer extends androidx.compose.runtime.Composer {
    protected Composer(androidx.compose.runtime.Recomposer.Composition composition) {
        super(composition);
    }
}
