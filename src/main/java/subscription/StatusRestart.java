/*
 * Keeps a SubscriptionStatus call's state and flags, and repeats that call on the composer f
 * receives; f ignores its second argument.
 */
package subscription;

import app.subscription.SubscriptionState;
import app.ui.util.ViewerComponentsKt;

/** Restarts SubscriptionStatus with the same state. */
public final class StatusRestart implements h7.e_2 {
    public final int changed;
    public final int kind;
    public final SubscriptionState status;

    public StatusRestart(int changed, int kind, SubscriptionState status) {
        this.changed = changed;
        this.kind = kind;
        this.status = status;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        // The stored flags get their lowest bit set before they go to SubscriptionStatus.
        ViewerComponentsKt.SubscriptionStatus(this.status, (runtime.UiComposer) composer, v0.d_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
