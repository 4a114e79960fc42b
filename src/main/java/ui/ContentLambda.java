/*
 * Keeps up to three captured values and, on invoke, passes them with a composer into one of
 * several UI calls, or with two floats into a state update. Branches 7, 8 and 12 emit nodes inline
 * in one fixed order. Each reads composer.P and composer.m(), builds a modifier with h1.a_2.c and
 * calls composer.V(). It then calls composer.l(constructor) or composer.e0() depending on
 * composer.O, sets policy, locals, key hash and modifier through the f2.j_2 setters, runs the
 * child content and ends with composer.p(true).
 */
package ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.t_2;

import d1.g_2;

import d2.g0_2;

import app.net.r0_2;

import f2.h_2;
import f2.i;
import f2.i1_2;

import app.frame.d1_2;
import app.frame.n1_2;
import app.frame.y_2;

import g4.k_2;

import h1.n_2;
import h1.q_2;

import h4.s_2;

import app.dispatch.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.dateinput.b8_2;
import app.dateinput.c9;
import app.dateinput.k2_2;
import app.dateinput.o1_2;
import app.dateinput.p6_2;
import app.dateinput.w4_2;
import app.dateinput.y4_2;

import q8.j_2;

import app.dicom.db.v0_2;

import r7.a0_2;

import app.flow.h1_2;
import app.flow.j1_2;

import u0.j0;

import util.StringFormat;

import v0.c1_2;
import v0.d_2;
import v0.o_2;
import v0.s0_2;

import x.f_2;
import x.k0;
import x.u_2;

// Several two-argument lambdas share this class; kind selects the body.
public final class ContentLambda extends Lambda implements Function2 {

    /**
     * kind picks the branch in invoke; 0 to 12 have their own bodies and any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * captured1 to captured3 are cast to different types in each branch, so they must match the
     * chosen kind or invoke throws ClassCastException.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * super(2) records an arity of two for Lambda, matching the two parameters of invoke.
     */
    public ContentLambda(Object captured1, Object captured2, Object captured3, int kind) {
        super(2);
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // scope and companion are shared instances used only by the node-emitting branches; the
        // other branches ignore them.
        u_2 scope = u_2.a;
        n_2 companion = n_2.a;
        Unit unit = Unit.INSTANCE;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (kind) {
            case 0:
                {
                    // Branches that only unbox the second argument still require it to be a
                    // Number; they pass fixed flags from d_2.W instead of it and have no skip
                    // check.
                    o_2 composer = (o_2) first;
                    ((Number) second).intValue();
                    j_2.i((androidx.lifecycle.n_2) captured1, (t_2) captured2, (Function0) captured3, composer, d_2.W(7));
                    return unit;
                }
            case 1:
                {
                    o_2 composer = (o_2) first;
                    ((Number) second).intValue();
                    androidx.compose.ui.viewinterop.a_2.b((Function1) captured1, (q_2) captured2, (Function1) captured3, composer, d_2.W(49));
                    return unit;
                }
            case 2:
                {
                    o_2 composer = (o_2) first;
                    ((Number) second).intValue();
                    r0_2.d((q_2) captured1, (i0_2) captured2, (d1.b_2) captured3, composer, d_2.W(385));
                    return unit;
                }
            case 3:
                {
                    o_2 composer = (o_2) first;
                    // skip when the composer reports nothing to recompose
                    if ((((Number) second).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // captured1 as y_2, captured2 as d1_2 and captured3 as Function2 go to
                        // n1_2.a with flags 0; branch 4 calls an n1_2.a overload taking i1_2 and
                        // has no skip check.
                        n1_2.a((y_2) captured1, (d1_2) captured2, (Function2) captured3, composer, 0);
                    }
                    return unit;
                }
            case 4:
                {
                    o_2 composer = (o_2) first;
                    ((Number) second).intValue();
                    n1_2.a((i1_2) captured1, (d1_2) captured2, (Function2) captured3, composer, d_2.W(1));
                    return unit;
                }
            case 5:
                {
                    o_2 composer = (o_2) first;
                    ((Number) second).intValue();
                    d8.a_2.e((k_2) captured1, (e1.c_2) captured2, (d1.b_2) captured3, composer, d_2.W(385));
                    return unit;
                }
            case 6:
                {
                    // The first float becomes part of a new s_2 with captured2 and captured3; the
                    // second float is unboxed but not used, and a0_2.r receives captured1, a null
                    // second argument and 3.
                    float floatValue = ((Number) first).floatValue();
                    ((Number) second).floatValue();
                    a0_2.r((r7.y_2) captured1, null, new s_2(floatValue, (v0_2) captured2, (k_2) captured3, null), 3);
                    return unit;
                }
            case 7:
                {
                    o_2 composer = (o_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // Builds an outer node from x.s_2.a with x.k_2.g and h1.b_2.p, then two
                        // blocks inside it, one holding body and one holding label and trailing;
                        // its three V() calls pair with three later p(true) calls.
                        f_2 arrangement = x.k_2.g;
                        d1.b_2 body = (d1.b_2) captured1;
                        Function2 label = (Function2) captured2;
                        d1.b_2 trailing = (d1.b_2) captured3;
                        // outer column node
                        x.t_2 columnPolicy = x.s_2.a(arrangement, h1.b_2.p, composer, 6);
                        // keyHash, locals and the materialized modifier are taken before
                        // composer.V(); each nested block repeats these reads instead of reusing
                        // the outer values.
                        int keyHash = composer.P;
                        c1_2 locals = composer.m();
                        q_2 materialized = h1.a_2.c(companion, composer);
                        f2.k_2.a_3.getClass();
                        i constructor = f2.j_2.b;
                        composer.V();
                        // When composer.O is true the node is created with
                        // composer.l(constructor), otherwise composer.e0() is called; the setters
                        // below run in both cases.
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        h_2 setPolicy = f2.j_2.f;
                        d_2.S(setPolicy, columnPolicy, composer);
                        h_2 setLocals = f2.j_2.e;
                        d_2.S(setLocals, locals, composer);
                        h_2 setHash = f2.j_2.g;
                        // The hash setter runs only when composer.O is true or
                        // i7.k_2.a(composer.H(), keyHash) returns false; the policy, locals and
                        // modifier setters run every time.
                        if (composer.O || !i7.k_2.a(composer.H(), keyHash)) {
                            StringFormat.setKeyHash(keyHash, composer, keyHash, setHash);
                        }
                        h_2 setModifier = f2.j_2.d;
                        d_2.S(setModifier, materialized, composer);
                        scope.getClass();
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                    .toString());
                        }
                        // weighted box holding the body
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
                        // Both inner blocks use x.p_2.e with alignment h1.b_2.d and false; they
                        // differ only in modifier and content.
                        h1.i alignment = h1.b_2.d;
                        g0_2 weightedPolicy = x.p_2.e(alignment, false);
                        int weightedKeyHash = composer.P;
                        c1_2 weightedLocals = composer.m();
                        q_2 weightedModifier = h1.a_2.c(element, composer);
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        d_2.S(setPolicy, weightedPolicy, composer);
                        d_2.S(setLocals, weightedLocals, composer);
                        if (composer.O || !i7.k_2.a(composer.H(), weightedKeyHash)) {
                            StringFormat.setKeyHash(weightedKeyHash, composer, weightedKeyHash, setHash);
                        }
                        d_2.S(setModifier, weightedModifier, composer);
                        // body gets the outer scope and flags 6. The first p(true) follows it and
                        // precedes the next block's V(), so it pairs with the weighted block, and
                        // the last two p(true) calls pair with the aligned and outer blocks in
                        // that order.
                        body.d(scope, composer, 6);
                        composer.p(true);
                        // aligned box holding the label and trailing content
                        q_2 alignedModifier = androidx.compose.foundation.layout.b_2.f(scope.a(companion, h1.b_2.r), k2_2.a);
                        g0_2 alignedPolicy = x.p_2.e(alignment, false);
                        int alignedKeyHash = composer.P;
                        c1_2 alignedLocals = composer.m();
                        q_2 alignedMaterialized = h1.a_2.c(alignedModifier, composer);
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        d_2.S(setPolicy, alignedPolicy, composer);
                        d_2.S(setLocals, alignedLocals, composer);
                        if (composer.O || !i7.k_2.a(composer.H(), alignedKeyHash)) {
                            StringFormat.setKeyHash(alignedKeyHash, composer, alignedKeyHash, setHash);
                        }
                        d_2.S(setModifier, alignedMaterialized, composer);
                        int tokenValue = u0.f_2.a;
                        // label and trailing are wrapped in a q0.i with selector 3 inside g_2.b;
                        // t0.s_2.a also gets o1_2.d(26, composer) and the c9.a result for
                        // j0.LabelLarge.
                        t0.s_2.a(o1_2.d(26, composer), c9.a(j0.LabelLarge, composer), g_2.b(642347978, new q0.i(label, trailing, 3), composer),
                                composer, 384);
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 8:
                {
                    o_2 composer = (o_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // The modifier chain starts from captured1, goes through b_2.i with 0.0F
                        // and w4_2.d, then b_2.l, then m0.e_2.W with captured2 as s.d1_2; this
                        // branch emits a single node, so one p(true) follows content.d.
                        q_2 modifier = m0.e_2.W(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.i((q_2) captured1,
                                0.0F, w4_2.d, 1)), (s.d1_2) captured2);
                        d1.b_2 content = (d1.b_2) captured3;
                        x.t_2 columnPolicy = x.s_2.a(x.k_2.c, h1.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        c1_2 locals = composer.m();
                        q_2 materialized = h1.a_2.c(modifier, composer);
                        f2.k_2.a_3.getClass();
                        i constructor = f2.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        d_2.S(f2.j_2.f, columnPolicy, composer);
                        d_2.S(f2.j_2.e, locals, composer);
                        h_2 setHash = f2.j_2.g;
                        if (composer.O || !i7.k_2.a(composer.H(), keyHash)) {
                            StringFormat.setKeyHash(keyHash, composer, keyHash, setHash);
                        }
                        d_2.S(f2.j_2.d, materialized, composer);
                        content.d(scope, composer, 6);
                        composer.p(true);
                    }
                    return unit;
                }
            case 9:
                {
                    o_2 composer = (o_2) first;
                    ((Number) second).intValue();
                    y4_2.m((b8_2) captured1, (q_2) captured2, (Function3) captured3, composer, d_2.W(7));
                    return unit;
                }
            case 10:
                {
                    o_2 composer = (o_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // Runs only when the skip check fails; s0.g_2.a receives null first, then
                        // captured1 as String, captured2 as s0.a_2 and captured3 as Function1.
                        s0.g_2.a(null, (String) captured1, (s0.a_2) captured2, (Function1) captured3, composer, 0);
                    }
                    return unit;
                }
            case 11:
                {
                    o_2 composer = (o_2) first;
                    ((Number) second).intValue();
                    // Unlike branch 10, this call has no skip check and passes d1.b_2, String and
                    // Function2 with flags from d_2.W(391).
                    s0.g_2.c((d1.b_2) captured1, (String) captured2, (Function2) captured3, composer, d_2.W(391));
                    return unit;
                }
            case 12:
                {
                    o_2 composer = (o_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // The starting modifier is companion passed with "Container" to
                        // androidx.compose.ui.layout.a_2.c; the draw step then receives an a0.d1_2
                        // holding the value reference, selector 29 and captured2 as k0.
                        q_2 container = androidx.compose.ui.layout.a_2.c(companion, "Container");
                        // g2.q_2 wraps captured1's value getter as a reference, so no getValue
                        // call happens here and the draw step receives the reference instead of a
                        // current value.
                        g2.q_2 valueReference = new g2.q_2(0, 1, s0_2.class, (s0_2) captured1, "value", "getValue()Ljava/lang/Object;");
                        k0 values = (k0) captured2;
                        float tokenValue = p6_2.a;
                        q_2 drawn = androidx.compose.ui.draw.a_2.c(container, new a0.d1_2(valueReference, 29, values));
                        d1.b_2 content = (d1.b_2) captured3;
                        // Unlike branches 7 and 8, the box policy passes true to x.p_2.e, and
                        // content is run with f(composer, 0) rather than d(scope, composer, 6).
                        g0_2 boxPolicy = x.p_2.e(h1.b_2.d, true);
                        int keyHash = composer.P;
                        c1_2 locals = composer.m();
                        q_2 materialized = h1.a_2.c(drawn, composer);
                        f2.k_2.a_3.getClass();
                        i constructor = f2.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        d_2.S(f2.j_2.f, boxPolicy, composer);
                        d_2.S(f2.j_2.e, locals, composer);
                        h_2 setHash = f2.j_2.g;
                        if (composer.O || !i7.k_2.a(composer.H(), keyHash)) {
                            StringFormat.setKeyHash(keyHash, composer, keyHash, setHash);
                        }
                        d_2.S(f2.j_2.d, materialized, composer);
                        content.f(composer, 0);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    // Passes on only the change since the last call: with previous.d at 10 and
                    // first 15, delta is 5. The delta goes through state.c then state.g, is
                    // applied to holder.a via j1_2.a, and the returned value goes back through
                    // state.f and state.c. If that gives 3, previous.d becomes 13 and a later call
                    // with 15 sends 2.
                    float floatValue = ((Number) first).floatValue();
                    ((Number) second).floatValue();
                    i7.s_2 previous = (i7.s_2) captured1;
                    float delta = floatValue - previous.d;
                    j1_2 state = (j1_2) captured2;
                    h1_2 holder = (h1_2) captured3;
                    long converted = state.g(state.c(delta));
                    j1_2 target = holder.a;
                    float consumed = state.c(state.f(j1_2.a(target, target.h, converted, 1)));
                    // previous.d grows by the consumed amount, not the full delta, so any part not
                    // consumed is sent again on the next call.
                    previous.d += consumed;
                    return unit;
                }
        }
    }

    /**
     * Same as the four-argument constructor; the extra int is not read and captured3 must be a
     * kotlin.Function.
     */
    public ContentLambda(Object captured1, Object captured2, kotlin.Function captured3, int extra, int kind) {
        super(2);
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }
}
