/*
 * Stores the paywall transfer form's arguments and calls transferForm again with them each time f
 * runs, so the form is redrawn with the same state, view model, typed code and change action.
 */
package lambdas;

import app.paywall.PaywallViewModel;
import app.ui.util.ViewerComponentsKt;
import functions.Action1;
import app.paywall.PaywallUiState;

/** Restarts the transfer form (kind 2) with the same state, view model, code and change action. */
public final class TransferRestart implements h7.e_2 {
    public final PaywallUiState state;
    public final PaywallViewModel viewModel;
    public final String code;
    public final Action1 onCodeChange;
    public final int changed;
    /**
     * Stored but not read: f calls transferForm whatever the kind.
     */
    public final int kind;

    public TransferRestart(PaywallUiState state, PaywallViewModel viewModel, String code, Action1 onCodeChange, int changed, int kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.code = code;
        this.onCodeChange = onCodeChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        // Only changed is adjusted, with bit 0 set; the second parameter of f is ignored.
        ViewerComponentsKt.transferForm(this.state, this.viewModel, this.code, this.onCodeChange, (runtime.UiComposer) composer, v0.d_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
