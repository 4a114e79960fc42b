/*
 * Singleton three-argument callback that casts its arguments and applies a flag test. Unless that
 * test short-circuits, it passes the cancel string resource through f.a_2.G and hands the result
 * to w8.b with fixed arguments.
 */
package app.paywall;

import app.dateinput.w8;

import ru.angiografist.viewer.R;

import x.t0_2;

public final class CancelButtonLambda implements h7.f_2 {

    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

    @Override
    public final Object d(Object scopeArg, Object composer, Object changedFlags) {
        t0_2 scope = (t0_2) scopeArg;
        v0.o_2 comp = (v0.o_2) composer;
        int flags = ((Number) changedFlags).intValue();
        i7.k_2.f("$this$TextButton", scope);
        // Flags with bit 16 set and bit 1 clear, plus comp.y() returning true, route to comp.M()
        // and skip the label. For example, 16 takes that path, while 17 or 0 do not.
        if ((flags & 17) == 16 && comp.y()) {
            comp.M();
        } else {
            String label = f.a_2.G(R.string.cancel, comp);
            w8.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 131070);
        }
        // Both branches return the same u6.p_2.a value.
        return u6.p_2.a;
    }
}
