/*
 * Supplies the content for one of six UI slots, chosen by the mode given at construction, from one
 * shared state holder. Modes 0, 1, 2 and 4 and the default branch each cache a ResetAction2 built
 * on that holder and pass it, with a fixed content object, to y4_2.n. Mode 3 instead picks a title
 * string from the ServerEditState inside the holder. Every mode first checks its second argument
 * and the composer, and may skip its body and call only M().
 */
package app.ui3;

import app.dateinput.w8;
import app.dateinput.y4_2;

import app.pacs.ui.PacsButtonComposables;
import app.pacs.ui.ButtonStyles;
import app.pacs.ui.TextStyles;

import ru.angiografist.viewer.R;

/**
 * Each mode builds one button or title from the same state; the ResetAction2 selector (7, 12,
 * 16, 21, 24) differs per mode.
 */
public final class ActionButtonContent implements h7.e_2 {
    /**
     * Fixed for the instance's lifetime, so one instance always renders the same slot on every
     * call to f.
     */
    public final int mode;
    /**
     * Read directly by mode 3 and captured by every ResetAction2 the other modes create.
     */
    public final v0.s0_2 state;

    /**
     * Arguments come state first and mode second, the reverse of the field order.
     */
    public ActionButtonContent(v0.s0_2 mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                // The body is skipped only when the low two bits of the second argument equal 2
                // and composer.y() is true; for example 6 & 3 is 2, so y() decides, while 5 & 3 is
                // 1, so the body always runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    composer.R(-435204395);
                    v0.s0_2 mutableState = this.state;
                    boolean changed = composer.f(mutableState);
                    Object rememberedValue = composer.H();
                    // A new ResetAction2 is built and stored with b0 only when f reports the
                    // holder changed or H returned the v0.l_2.a sentinel; otherwise the instance
                    // stored on an earlier call is reused.
                    if (changed || rememberedValue == v0.l_2.a) {
                        rememberedValue = new ResetAction2(mutableState, 7);
                        composer.b0(rememberedValue);
                    }
                    h7.a_2 action = (h7.a_2) rememberedValue;
                    // In each branch that calls R, one p(false) follows the cache step, keeping
                    // the two matched.
                    composer.p(false);
                    // Mode 0 and the default branch pass the same cancelButton content and differ
                    // only in the ResetAction2 selector.
                    y4_2.n(action, null, false, null, null, null, PacsButtonComposables.cancelButton, composer, 805306368, 510);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    composer2.R(417488411);
                    v0.s0_2 mutableState2 = this.state;
                    boolean changed2 = composer2.f(mutableState2);
                    Object rememberedValue2 = composer2.H();
                    if (changed2 || rememberedValue2 == v0.l_2.a) {
                        rememberedValue2 = new ResetAction2(mutableState2, 12);
                        composer2.b0(rememberedValue2);
                    }
                    h7.a_2 action2 = (h7.a_2) rememberedValue2;
                    composer2.p(false);
                    y4_2.n(action2, null, false, null, null, null, ScreenComposables.screenLambda15, composer2, 805306368, 510);
                } else {
                    composer2.M();
                }
                return u6.p_2.a;
            case 2:
                v0.o_2 composer3 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.y()) {
                    composer3.R(-1883258186);
                    // Unlike the other branches, this one never asks f whether the holder changed,
                    // so once an action is stored it is reused even if this instance carries a
                    // different holder.
                    Object rememberedValue3 = composer3.H();
                    if (rememberedValue3 == v0.l_2.a) {
                        rememberedValue3 = new ResetAction2(this.state, 16);
                        composer3.b0(rememberedValue3);
                    }
                    h7.a_2 action3 = (h7.a_2) rememberedValue3;
                    composer3.p(false);
                    y4_2.n(action3, null, false, null, null, null, TextStyles.style43, composer3, 805306374, 510);
                } else {
                    composer3.M();
                }
                return u6.p_2.a;
            case 3:
                v0.o_2 composer4 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.y()) {
                    // The title depends only on isNew: true selects pacs_new_server, false selects
                    // pacs_edit_server; the cast throws ClassCastException if the holder contains
                    // anything else.
                    int i = ((app.pacs.ui.ServerEditState) this.state.getValue()).isNew ? R.string.pacs_new_server : R.string.pacs_edit_server;
                    w8.b(f.a_2.G(i, composer4), null, 0L, 0L, t2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 196608, 0, 131038);
                } else {
                    composer4.M();
                }
                return u6.p_2.a;
            case 4:
                v0.o_2 composer5 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.y()) {
                    composer5.R(-1827581885);
                    v0.s0_2 mutableState3 = this.state;
                    boolean changed3 = composer5.f(mutableState3);
                    Object rememberedValue4 = composer5.H();
                    if (changed3 || rememberedValue4 == v0.l_2.a) {
                        rememberedValue4 = new ResetAction2(mutableState3, 21);
                        composer5.b0(rememberedValue4);
                    }
                    h7.a_2 action4 = (h7.a_2) rememberedValue4;
                    composer5.p(false);
                    y4_2.n(action4, null, false, null, null, null, ButtonStyles.style07, composer5, 805306368, 510);
                } else {
                    composer5.M();
                }
                return u6.p_2.a;
            // Any mode other than 0 to 4, including negative values, lands here.
            default:
                v0.o_2 composer6 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.y()) {
                    composer6.R(-1143469331);
                    v0.s0_2 mutableState4 = this.state;
                    boolean changed4 = composer6.f(mutableState4);
                    Object rememberedValue5 = composer6.H();
                    if (changed4 || rememberedValue5 == v0.l_2.a) {
                        rememberedValue5 = new ResetAction2(mutableState4, 24);
                        composer6.b0(rememberedValue5);
                    }
                    h7.a_2 action5 = (h7.a_2) rememberedValue5;
                    composer6.p(false);
                    y4_2.n(action5, null, false, null, null, null, PacsButtonComposables.cancelButton, composer6, 805306368, 510);
                } else {
                    composer6.M();
                }
                return u6.p_2.a;
        }
    }
}
