/*
 * Renders a permission status from one boolean per instance, with the mode choosing between two
 * layouts. Mode 0 sets up a node from a measure policy, the composer's current holder and a
 * modifier. It then adds an icon and spacer only when granted, followed by text whose string and
 * color both follow the flag. Any other mode passes the flag straight to q0.w0_2.a.
 */
package app.ui3;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.f4_2;
import app.dateinput.m1_2;
import app.dateinput.o1_2;
import app.dateinput.w8;

import ru.angiografist.viewer.R;

public final class PermissionStatusContent implements h7.e_2 {
    public final int mode;
    /**
     * Drives every visible difference in mode 0: icon presence, string choice and text color.
     */
    public final boolean granted;

    public PermissionStatusContent(boolean z, int i) {
        this.mode = i;
        this.granted = z;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    h1.h_2 vertical = h1.b_2.n;
                    x.s0_2 rowMeasurePolicy = x.r0_2.a(x.k_2.a, vertical, composer, 48);
                    int compositeKeyHash = composer.P;
                    v0.c1_2 holder = composer.m();
                    h1.n_2 companion = h1.n_2.a;
                    h1.q_2 modifier = h1.a_2.c(companion, composer);
                    f2.k_2.a_3.getClass();
                    f2.i nodeFactory = f2.j_2.b;
                    composer.V();
                    // When composer.O is true a node is created through nodeFactory; otherwise
                    // e0() runs instead, so the same steps serve both cases.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    // The policy, holder and modifier each go to v0.d_2.S under a different f2.j_2
                    // key, with the key-hash step between the holder and the modifier.
                    v0.d_2.S(f2.j_2.f, rowMeasurePolicy, composer);
                    v0.d_2.S(f2.j_2.e, holder, composer);
                    f2.h_2 h_2Var2 = f2.j_2.g;
                    // Re-apply the composite key hash when inserting or when it changed
                    if (composer.O || !i7.k_2.a(composer.H(), compositeKeyHash)) {
                        a0.u_2.r(compositeKeyHash, composer, compositeKeyHash, h_2Var2);
                    }
                    v0.d_2.S(f2.j_2.d, modifier, composer);
                    composer.R(-1593102303);
                    boolean z = this.granted;
                    // The icon and spacer are emitted only when granted, so a denied status shows
                    // the text alone.
                    if (z) {
                        t1.f_2 icon = q8.j_2.E();
                        long j = ((m1_2) composer.k(o1_2.a)).f;
                        f4_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(companion, 18), j, composer, 432, 0);
                        x.d_2.a(androidx.compose.foundation.layout.c_2.q(4), composer);
                    }
                    composer.p(false);
                    String stringResource = f.a_2.G(z ? R.string.permission_granted : R.string.all_files_grant, composer);
                    o2.k0 textStyle = ((b9) composer.k(c9.a)).i;
                    long color;
                    // Granted text reuses field f, the same color read for the icon tint, while
                    // denied text uses field a; each branch opens its own R key and both share the
                    // p(false) that follows.
                    if (z) {
                        composer.R(-1593088097);
                        color = ((m1_2) composer.k(o1_2.a)).f;
                    } else {
                        composer.R(-1593086787);
                        color = ((m1_2) composer.k(o1_2.a)).a;
                    }
                    composer.p(false);
                    w8.b(stringResource, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                    // Passes true, unlike the earlier p(false) calls, once the children are
                    // emitted.
                    composer.p(true);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    q0.w0_2.a(this.granted, null, null, false, null, composer2, 48);
                } else {
                    composer2.M();
                }
                return u6.p_2.a;
        }
    }
}
