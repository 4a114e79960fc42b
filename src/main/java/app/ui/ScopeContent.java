/*
 * Singleton three-argument body that draws nothing: it passes the t0_2 scope to i7.k_2.f, calls
 * M() when the mask & 0x11 is 16 and composer.y() is true, and returns u6.p_2.a.
 */
package app.ui;

import x.t0_2;

public final class ScopeContent implements h7.f_2 {
    public static final ScopeContent INSTANCE = new ScopeContent();

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        t0_2 scope = (t0_2) scopeArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        i7.k_2.f("<this>", scope);
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.M();
        }
        return u6.p_2.a;
    }
}
