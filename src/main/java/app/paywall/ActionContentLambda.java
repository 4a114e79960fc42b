package app.paywall;

import app.browser.BackButtonContent;

/** A top bar's navigation button (kind 3): an icon button with the back arrow that runs the action. */
public final class ActionContentLambda implements h7.e_2 {
    public final h7.a_2 action;
    public final int kind;

    public ActionContentLambda(h7.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            q0.y4_2.i(this.action, null, true, null, BackButtonContent.instance, composer, 0, 14);
        }
        return u6.p_2.a;
    }
}
