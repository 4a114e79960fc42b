package actions;

import app.paywall.PaywallViewModel;

/** The keyboard's send action on the paywall's transfer email (kind 7): sends the transfer code. */
public final class SendCodeAction implements h7.c_2 {
    public final int kind;
    public final Object target;

    public SendCodeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object scope) {
        ((PaywallViewModel) this.target).sendTransferCode();
        return u6.p_2.a;
    }
}
