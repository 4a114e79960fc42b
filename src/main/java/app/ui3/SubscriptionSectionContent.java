package app.ui3;

import app.subscription.SubscriptionState;

/** The home list's subscription item: the subscription line, a tap opening the paywall. */
public final class SubscriptionSectionContent implements h7.f_2 {
    public final v0.s0_2 paywallState;
    public final v0.b2_2 accessState;

    public SubscriptionSectionContent(v0.s0_2 paywallState, v0.b2_2 accessState) {
        this.paywallState = paywallState;
        this.accessState = accessState;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        ViewerScreens.ResultContent((SubscriptionState) this.accessState.getValue(), () -> {
            this.paywallState.setValue(Boolean.TRUE);
            return u6.p_2.a;
        });
        return u6.p_2.a;
    }
}
