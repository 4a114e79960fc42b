/*
 * Renders one of three small pieces chosen by kind: a control built from the boolean and a change
 * callback, a button whose ResetAction2 is cached against a state, or an icon. The holder is cast
 * per kind inside invoke, so the object passed in must match the kind.
 */
package app.ui2;

import app.pacs.ui.PacsButtonComposables;
import app.ui3.ResetAction2;
import app.viewer.ui.ToolInfo;

import h7.Function0;
import h7.Function1;
import h7.Function2;

import app.dateinput.a4_2;
import app.dateinput.f4_2;
import app.dateinput.y4_2;

import u6.Unit;

import v0.s0_2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Object holder;

    /**
     * With kind 1 the obj must be an s0_2, and with any kind other than 0 or 1 it must be a
     * ToolInfo unless enabled is true.
     */
    public ActionLambda(int i, Object obj, boolean z) {
        this.kind = i;
        this.enabled = z;
        this.holder = obj;
    }

    public final boolean enabled;

    public ActionLambda(s0_2 mutableState, boolean z) {
        this.kind = 1;
        this.holder = mutableState;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    // When the low two bits are 2 (for example 2 or 6) and y() returns true, M()
                    // is called and nothing is drawn; a value such as 3 always draws.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        Function1 onChange = (Function1) this.holder;
                        androidx.compose.material3.a_2.a(this.enabled, onChange, null, false, null, composer, 0, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    int intValue = ((Number) obj2).intValue();
                    s0_2 mutableState = (s0_2) this.holder;
                    if ((intValue & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        composer.R(-1143498740);
                        boolean changed = composer.f(mutableState);
                        Object rememberedValue = composer.H();
                        // A new ResetAction2 is made only on a reported change or when the read
                        // value equals the sentinel; otherwise the value from H() is used.
                        if (changed || rememberedValue == v0.l_2.a) {
                            rememberedValue = new ResetAction2(mutableState, 23);
                            composer.b0(rememberedValue);
                        }
                        Function0 action = (Function0) rememberedValue;
                        composer.p(false);
                        d1.b_2 content = PacsButtonComposables.resetButton;
                        y4_2.i(action, null, this.enabled, null, content, composer, 196608, 26);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // When enabled is true the icon comes from x1.c_2.v() and the holder is
                        // never cast, so a non-ToolInfo holder fails only when enabled is false.
                        f4_2.b(this.enabled ? x1.c_2.v() : ((ToolInfo) this.holder).icon, null,
                                androidx.compose.foundation.layout.c_2.m(h1.n_2.a, a4_2.b), 0L, composer, 48, 8);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
