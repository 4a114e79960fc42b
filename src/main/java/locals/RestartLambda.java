/*
 * Stores two arguments and a kind and, when f runs, calls TransferScreen again for kind 1 or
 * ConnectionCheck for any other kind. The pair is untyped, so first and second must match the
 * kind: a paywall state and view model for 1, a server result and an action otherwise.
 */
package locals;

import app.pacs.ui.ServerResult;
import app.paywall.PaywallViewModel;
import app.paywall.PaywallUiState;
import app.ui.util.ViewerComponentsKt;
import functions.Action0;

/** Restarts a card with two arguments: kind 1 TransferScreen (state, view model), kind 10 ConnectionCheck (result, onCheck). */
public final class RestartLambda implements h7.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RestartLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        // Bit 0 is set on the stored changed flags before either call.
        int flags = v0.d_2.W(this.changed | 1);
        if (this.kind == 1) {
            ViewerComponentsKt.TransferScreen((PaywallUiState) this.first, (PaywallViewModel) this.second, (runtime.UiComposer) composer, flags);
        } else {
            ViewerComponentsKt.ConnectionCheck((ServerResult) this.first, (Action0) this.second, (runtime.UiComposer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
