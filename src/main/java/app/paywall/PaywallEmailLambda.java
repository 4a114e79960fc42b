/*
 * Two-argument callback whose integer kind picks one of five fixed pieces of paywall content.
 * Kinds 0, 1, 2 and any kind not in 0 to 3 pass a string resource through f.a_2.G to w8.b. Kind 3
 * passes a vector image to f4_2.b instead. The five public singletons cover kinds 0 to 4 and are
 * the instances PaywallComposables wraps. The image lives in the static field m0.a_2.i_2, so every
 * instance and every later call reuse the one built first.
 */
package app.paywall;

import a0.u_2;

import o1.m0_2;
import o1.r_2;

import app.dateinput.f4_2;
import app.dateinput.w8;

import app.dicom.db.x1_2;

import ru.angiografist.viewer.R;

import t1.g0_2;

public final class PaywallEmailLambda implements h7.e_2 {

    public static final PaywallEmailLambda EMAIL_LABEL = new PaywallEmailLambda(0);
    public static final PaywallEmailLambda EMAIL_HINT = new PaywallEmailLambda(1);
    public static final PaywallEmailLambda TRANSFER_EMAIL_LABEL = new PaywallEmailLambda(2);
    public static final PaywallEmailLambda EMAIL_ICON = new PaywallEmailLambda(3);
    public static final PaywallEmailLambda TRANSFER_CODE_LABEL = new PaywallEmailLambda(4);
    /**
     * Selects the branch in f; kind 4 and any other value outside 0 to 3 go to the default branch,
     * which uses the transfer code label.
     */
    public final int kind;

    public PaywallEmailLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        switch (kind) {
            case 0: {
                v0.o_2 comp = (v0.o_2) composer;
                // Every branch applies the same gate. When the low two bits of the flags equal 2
                // (for example 2 or 6, but not 3 or 0) and comp.y() is true, comp.M() runs and no
                // content is built.
                if ((((Number) changedFlags).intValue() & 3) == 2 && comp.y()) {
                    comp.M();
                } else {
                    String label = f.a_2.G(R.string.paywall_email_label, comp);
                    w8.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 131070);
                }
                return u6.p_2.a;
            }
            case 1: {
                v0.o_2 comp = (v0.o_2) composer;
                if ((((Number) changedFlags).intValue() & 3) == 2 && comp.y()) {
                    comp.M();
                } else {
                    String hint = f.a_2.G(R.string.paywall_email_hint, comp);
                    w8.b(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 131070);
                }
                return u6.p_2.a;
            }
            case 2: {
                v0.o_2 comp = (v0.o_2) composer;
                if ((((Number) changedFlags).intValue() & 3) == 2 && comp.y()) {
                    comp.M();
                } else {
                    String label = f.a_2.G(R.string.paywall_transfer_email_label, comp);
                    w8.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 131070);
                }
                return u6.p_2.a;
            }
            case 3: {
                v0.o_2 comp = (v0.o_2) composer;
                if ((((Number) changedFlags).intValue() & 3) == 2 && comp.y()) {
                    comp.M();
                } else {
                    // Build the email icon once and cache it
                    t1.f_2 icon = m0.a_2.i_2;
                    // Null means no image has been stored yet; once one is stored, later calls
                    // skip the builder and the path entirely.
                    if (icon == null) {
                        // The builder is given the name string and sizing arguments; the image it
                        // later produces from builder.b() is the one stored in the shared field.
                        t1.e_2 builder = new t1.e_2("Outlined.Email",
                                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = g0_2.a;
                        m0_2 blackSolid = new m0_2(r_2.b);
                        // The path starts from u_2.p(22, 6), and the calls after it are ordered.
                        // Three path.b() calls divide them into three groups, so reordering lines
                        // changes the resulting shape.
                        x1_2 path = u_2.p(22.0f, 6.0f);
                        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.g(4.0f, 4.0f);
                        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.n(12.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.f(16.0f);
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.g(22.0f, 6.0f);
                        path.b();
                        path.i(20.0f, 6.0f);
                        path.h(-8.0f, 5.0f);
                        path.h(-8.0f, -5.0f);
                        path.f(16.0f);
                        path.b();
                        path.i(20.0f, 18.0f);
                        path.g(4.0f, 18.0f);
                        path.g(4.0f, 8.0f);
                        path.h(8.0f, 5.0f);
                        path.h(8.0f, -5.0f);
                        path.n(10.0f);
                        path.b();

                        // path.d is attached to the builder together with blackSolid only after
                        // every path call has run; builder.b() is then called to produce the
                        // image.
                        t1.e_2.a(builder, path.d, blackSolid);
                        icon = builder.b();
                        // Storing the result makes the null check above fail on later calls, so
                        // this building code runs once and every instance shares the image.
                        m0.a_2.i_2 = icon;
                    }
                    // Runs whether the image was just built or read from the field, always with
                    // the fixed arguments 48 and 12.
                    f4_2.b(icon, null, null, 0L, comp, 48, 12);
                }
                return u6.p_2.a;
            }
            // Kind 4 lands here, as does any kind not matched above, including negative ones.
            default: {
                v0.o_2 comp = (v0.o_2) composer;
                if ((((Number) changedFlags).intValue() & 3) == 2 && comp.y()) {
                    comp.M();
                } else {
                    String label = f.a_2.G(R.string.paywall_transfer_code_label, comp);
                    w8.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 131070);
                }
                return u6.p_2.a;
            }
        }
    }
}
