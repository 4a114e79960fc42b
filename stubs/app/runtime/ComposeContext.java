// Stand-in for the Compose runtime's Composer under the name the code uses (see androidx.compose.runtime.Composer).
package app.runtime;

public class ComposeContext extends runtime.UiComposer {
    protected ComposeContext(androidx.compose.runtime.Recomposer.Composition composition) {
        super(composition);
    }
}
