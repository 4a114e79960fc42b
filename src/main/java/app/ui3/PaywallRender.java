/*
 * Renders a subscription status view for the stored state as a two-argument composable callback.
 * The variant picks ResultContent or SubscriptionStatusText, each of which gets the stored action
 * as its callback.
 */
package app.ui3;

import app.subscription.SubscriptionState;
import app.ui.util.ViewerUtilsKt;
import kotlin.Unit;
import functions.Action;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerUpdate;

public final class PaywallRender implements Function2 {
    public final int variant;
    public final SubscriptionState state;
    public final Action action;

    /**
     * The variant comes from the fourth argument. The third is not stored.
     */
    public PaywallRender(SubscriptionState subscriptionState, Action action, int i, int i3) {
        variant = i3;
        state = subscriptionState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                ViewerScreens.ResultContent(this.state, this.action::invoke);
                break;
            default:
                // Only this branch forwards the composer, cast to v0.o_2, with flags from
                // changedFlags(1). Neither branch reads the second argument.
                ViewerUtilsKt.SubscriptionStatusText(this.state, this.action::invoke, (v0.o_2) composer, ComposerUpdate.changedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
