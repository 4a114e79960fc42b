// Stand-in for activity-compose's BackHandler effect: adds the callback to the dispatcher for the
// lifecycle owner, and takes it off when the effect leaves.
package app.backpress;

import app.ui.actions.BackPressedDispatcher;

public final class BackEffect implements app.func.Function1 {
    public final BackPressedDispatcher dispatcher;
    public final androidx.lifecycle.LifecycleOwner owner;
    public final BackHandlerState state;
    public final int kind;

    public BackEffect(BackPressedDispatcher dispatcher, androidx.lifecycle.LifecycleOwner owner, BackHandlerState state, int kind) {
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        dispatcher.addCallback(owner, state);
        return (androidx.compose.runtime.DisposableEffectResult) state::remove;
    }
}
