// Stand-in for the Compose runtime's ComposerImpl under the name the code uses (see androidx.compose.runtime.Composer).
package v0;

public final class o_2 extends Composer {
    public o_2(androidx.compose.runtime.Recomposer.Composition composition) {
        super(composition);
    }
}
