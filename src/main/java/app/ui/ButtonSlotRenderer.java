/*
 * Renders a slot lambda from a scope, a composer and a flags integer, with the path chosen by
 * kind. Kinds 0, 1 and 2 call content directly with flags 6. Any other kind first emits a layout
 * node from x.s_2.a and fills its measure policy, local map, key hash and modifier, then calls
 * content with flags 0. Every path returns u6.p_2.a.
 */
package app.ui;

import app.util.StringFormat;

public final class ButtonSlotRenderer implements h7.f_2 {
    public final int kind;
    public final d1.b_2 content;

    public ButtonSlotRenderer(d1.b_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                x.t0_2 rowScope = (x.t0_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i7.k_2.f("$this$Button", rowScope);
                // Content runs unless the flags masked with 17 equal exactly 16 and composer.y()
                // is true. For example, flags 16 give 16 and consult y(), while flags 17 or 0 give
                // 17 or 0 and always render.
                if ((intValue & 17) != 16 || !composer.y()) {
                    this.content.f(composer, 6);
                    break;
                } else {
                    composer.M();
                    break;
                }
            case 1:
                x.t0_2 rowScope2 = (x.t0_2) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                i7.k_2.f("$this$OutlinedButton", rowScope2);
                if ((intValue2 & 17) != 16 || !composer2.y()) {
                    this.content.f(composer2, 6);
                    break;
                } else {
                    composer2.M();
                    break;
                }
            case 2:
                x.t0_2 rowScope3 = (x.t0_2) obj;
                v0.o_2 composer3 = (v0.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                i7.k_2.f("$this$TextButton", rowScope3);
                if ((intValue3 & 17) != 16 || !composer3.y()) {
                    this.content.f(composer3, 6);
                    break;
                } else {
                    composer3.M();
                    break;
                }
            default:
                x.u_2 columnScope = (x.u_2) obj;
                v0.o_2 composer4 = (v0.o_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                i7.k_2.f("$this$Card", columnScope);
                if ((intValue4 & 17) != 16 || !composer4.y()) {
                    // Emits a column layout node and places the slot content inside it.
                    x.t_2 measurePolicy = x.s_2.a(x.k_2.c, h1.b_2.p, composer4, 0);
                    int keyHash = composer4.P;
                    v0.c1_2 localMap = composer4.m();
                    h1.q_2 modifier = h1.a_2.c(h1.n_2.a, composer4);
                    f2.k_2.a_3.getClass();
                    f2.i constructor = f2.j_2.b;
                    composer4.V();
                    // The branch on composer4.O picks l(constructor) or e0(); the S calls below
                    // run in both cases.
                    if (composer4.O) {
                        composer4.l(constructor);
                    } else {
                        composer4.e0();
                    }
                    v0.d_2.S(f2.j_2.f, measurePolicy, composer4);
                    v0.d_2.S(f2.j_2.e, localMap, composer4);
                    f2.h_2 keyHashSetter = f2.j_2.g;
                    // The key hash is written when O is true or when composer4.H() differs from
                    // keyHash boxed as an Integer, so an unchanged hash is not written again.
                    if (composer4.O || !i7.k_2.a(composer4.H(), Integer.valueOf(keyHash))) {
                        StringFormat.setCompositeKeyHash(keyHash, composer4, keyHash, keyHashSetter);
                    }
                    v0.d_2.S(f2.j_2.d, modifier, composer4);
                    this.content.f(composer4, 0);
                    // p(true) runs after content, so content's output lands between V() and this
                    // call.
                    composer4.p(true);
                    break;
                } else {
                    composer4.M();
                    break;
                }
        }
        return u6.p_2.a;
    }
}
