package activity;

import app.paywall.PaywallPresenter;

/** The transfer card's bound no-argument references to the paywall view model: kind 9 sendTransferCode, kind 10 closeTransfer. */
public final class MethodRef0 extends internal.FunctionRef implements h7.a_2 {
    public final int kind;

    public MethodRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int kind) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        PaywallPresenter presenter = (PaywallPresenter) this.e;
        if (this.kind == 9) {
            presenter.sendTransferCode();
        } else {
            presenter.closeTransfer();
        }
        return kotlin.Unit.INSTANCE;
    }
}
