/*
 * Implements h7.f_2 with three branches chosen by lambdaId. Each branch gets a scope object, an
 * o_2 and an int flag value, uses the stored $text and returns p_2.a. Branch 0 builds a row inside
 * a Card scope, with an f4_2.b element followed by $text. Branch 1 formats the send title around
 * $text and adds a hint for a lazy list item. Every other id shows $text inside an
 * AnimatedVisibility scope and has no flag check.
 */
package app.pacs.ui;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.f4_2;
import app.dateinput.w8;

import ru.angiografist.viewer.R;

public final class ServerCardContent implements h7.f_2 {
    public final int lambdaId;
    public final String $text;

    public ServerCardContent(String str, int i) {
        this.lambdaId = i;
        this.$text = str;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.lambdaId) {
            case 0:
                x.u_2 cardScope = (x.u_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i7.k_2.f("$this$Card", cardScope);
                // Mask 17 reads bits 0 and 4. Only when they equal 16 and y() is true does M() run
                // and the row code get skipped.
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    h1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(h1.n_2.a, 14);
                    x.s0_2 rowMeasurePolicy = x.r0_2.a(x.k_2.a, h1.b_2.n, composer, 48);
                    // P is read before the node is set up, so it can be compared with H() further
                    // down.
                    int i = composer.P;
                    v0.c1_2 localMap = composer.m();
                    h1.q_2 materializedModifier = h1.a_2.c(paddedModifier, composer);
                    f2.k_2.a_3.getClass();
                    f2.i nodeFactory = f2.j_2.b;
                    composer.V();
                    // When O is true, the node comes from l with nodeFactory; otherwise e0 is
                    // called. The same O flag later forces the nodeSetter call.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    v0.d_2.S(f2.j_2.f, rowMeasurePolicy, composer);
                    v0.d_2.S(f2.j_2.e, localMap, composer);
                    f2.h_2 nodeSetter = f2.j_2.g;
                    // The nodeSetter path runs when O is true or when H() differs from the P value
                    // saved earlier. For example, a stored 5 against a saved 7 triggers a0.u_2.r
                    // with 7.
                    if (composer.O || !i7.k_2.a(composer.H(), Integer.valueOf(i))) {
                        a0.u_2.r(i, composer, i, nodeSetter);
                    }
                    v0.d_2.S(f2.j_2.d, materializedModifier, composer);
                    f4_2.b(x1.c_2.A(), null, null, ((q0.m1_2) composer.k(q0.o1_2.a)).i, composer, 48, 4);
                    x.d_2.a(androidx.compose.foundation.layout.c_2.q(10), composer);
                    // $text gets the same color value as the f4_2.b element before it, both read
                    // from composer.k(q0.o1_2.a).
                    w8.b(this.$text, null, ((q0.m1_2) composer.k(q0.o1_2.a)).i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((b9) composer.k(c9.a)).k, composer, 0, 0, 65530);
                    composer.p(true);
                }
                return u6.p_2.a;
            case 1:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", itemScope);
                if ((intValue2 & 17) == 16 && composer2.y()) {
                    composer2.M();
                } else {
                    // pacs_send_title is formatted with $text as its only argument, so in this
                    // branch $text fills a placeholder rather than standing alone.
                    w8.b(f.a_2.H(R.string.pacs_send_title, new Object[]{this.$text}, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((b9) composer2.k(c9.a)).g, composer2, 0, 0, 65534);
                    w8.b(f.a_2.G(R.string.pacs_send_hint, composer2), androidx.compose.foundation.layout.b_2.i(h1.n_2.a, 0.0f, 6, 1), ((q0.m1_2) composer2.k(q0.o1_2.a)).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((b9) composer2.k(c9.a)).l, composer2, 48, 0, 65528);
                }
                return u6.p_2.a;
            default:
                // Unlike the other branches, this one never tests the flags, so its text is built
                // on every call.
                q.s_2 visibilityScope = (q.s_2) obj;
                v0.o_2 composer3 = (v0.o_2) obj2;
                ((Number) obj3).intValue();
                i7.k_2.f("$this$AnimatedVisibility", visibilityScope);
                w8.b(this.$text, null, ((q0.m1_2) composer3.k(q0.o1_2.a)).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((b9) composer3.k(c9.a)).l, composer3, 0, 0, 65530);
                return u6.p_2.a;
        }
    }
}
