// Stand-in for activity-compose's BackHandler side effect: keeps the callback's enabled flag.
package app.backpress;

public final class BackHandlerCallback implements functions.Action {
    public final BackHandlerState state;
    public final boolean enabled;

    public BackHandlerCallback(BackHandlerState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        state.setEnabled(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
