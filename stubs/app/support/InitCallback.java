// Stand-in for Compose text's EmojiCompat.InitCallback (DefaultImpl.getFontLoadState) under the name
// app.support.InitCallback: once emoji metadata has loaded, the font-loaded state becomes true.
package app.support;

public class InitCallback {
    private final app.state.MutableComposeState<Boolean> state;
    public final Object owner;

    public InitCallback(app.state.MutableComposeState<Boolean> state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }

    public void onFailed(Throwable throwable) {
    }
}
