package activity;

import app.paywall.PaywallViewModel;

/** The transfer card's bound no-argument references to the paywall view model: kind 9 sendTransferCode, kind 10 closeTransfer. */
public final class MethodRef0 extends internal.FunctionRef implements h7.a_2 {
    public final int kind;

    public MethodRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int kind) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.kind = kind;
    }

    /** The bodies are ActionTask's kinds of the same numbers (9 purchase, 10 the transfer step closed). */
    @Override
    public final Object b() {
        return new app.ui.actions.ActionTask(0, this.e, PaywallViewModel.class, "", "", 0, 0, this.kind).b();
    }
}
