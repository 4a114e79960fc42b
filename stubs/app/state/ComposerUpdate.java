// Stand-in for Compose runtime's mutableStateOf under the name app.state.ComposerUpdate, handing on to
// the Compose stand-in (v0.d_2.K).
package app.state;

public final class ComposerUpdate {
    private ComposerUpdate() {
    }

    @SuppressWarnings("unchecked")
    public static MutableComposeState createState(Object value, v0.n0 policy) {
        return (MutableComposeState) v0.d_2.K(value, policy);
    }
}
