/*
 * Draws a column spaced by Dimens.verticalPadding that shows share progress. With a positive
 * total, it shows a progress indicator fed by a remembered ProgressRatio and the share_progress
 * text formatted with done and total. Otherwise it shows a z6_2.c indicator with no progress
 * value.
 */
package app.ui3;

import app.dateinput.w8;
import app.dateinput.z6_2;

import app.theme.Dimens;

import ru.angiografist.viewer.R;

public final class ShareProgressContent implements h7.e_2 {
    /**
     * The constructor takes total first and done second, the reverse of ProgressRatio's argument
     * order.
     */
    public final int total;
    public final int done;

    public ShareProgressContent(int i, int i9) {
        this.total = i;
        this.done = i9;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        // Drawing is skipped only when the low two flag bits equal 2 and composer.y() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
            x.c_2 arrangement = x.k_2.a;
            x.t_2 columnMeasureColumnMeasure = x.s_2.a(x.k_2.g(Dimens.verticalPadding), h1.b_2.p, composer, 0);
            int i = composer.P;
            v0.c1_2 locals = composer.m();
            h1.q_2 modifierMaterialize = h1.a_2.c(h1.n_2.a, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(f2.j_2.f, columnMeasureColumnMeasure, composer);
            v0.d_2.S(f2.j_2.e, locals, composer);
            f2.h_2 nodeSetter = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), i)) {
                a0.u_2.r(i, composer, i, nodeSetter);
            }
            v0.d_2.S(f2.j_2.d, modifierMaterialize, composer);
            int i9 = this.total;
            // A zero or negative total takes the else branch, so ProgressRatio is never built with
            // a zero divisor here.
            if (i9 > 0) {
                composer.R(-2124875334);
                composer.R(1732572585);
                int i10 = this.done;
                // The ratio is rebuilt only when done or total changes. For example, done 3 of
                // total 10 gives a supplier returning 0.3 and text formatted with 3 and 10.
                boolean zChanged = composer.d(i10) | composer.d(i9);
                Object objRememberedValue = composer.H();
                if (zChanged || objRememberedValue == v0.l_2.a) {
                    objRememberedValue = new ProgressRatio(i10, i9);
                    composer.b0(objRememberedValue);
                }
                composer.p(false);
                z6_2.b((h7.a_2) objRememberedValue, androidx.compose.foundation.layout.c_2.d(h1.n_2.a, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48);
                w8.b(f.a_2.H(R.string.share_progress, new Object[]{Integer.valueOf(i10), Integer.valueOf(i9)}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                composer.p(false);
            } else {
                composer.R(-2124657776);
                z6_2.c(androidx.compose.foundation.layout.c_2.d(h1.n_2.a, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.M();
        }
        return u6.p_2.a;
    }
}
