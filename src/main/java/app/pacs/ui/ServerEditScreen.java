/*
 * Draws the server-edit dialog as a two-argument function of composer and change flags. Unless the
 * composer.M() path is taken, it wraps the five captured values in a ComposeContent and turns that
 * into content through d1.g_2.b. It then passes that content, PacsComposables.dialogConfirm and a
 * color from a9.a to q0.y_2.b.
 */
package app.pacs.ui;

import app.ui3.ComposeContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.dateinput.a9;

/** Dialog wrapper whose body edits one server. */
public final class ServerEditScreen implements Function2 {
    public final v0.s0_2 fieldState;
    public final Function0 onDismiss;
    public final StudyViewModel viewModel;
    public final Function0 onConfirm;
    public final v0.b2_2 state;

    public ServerEditScreen(v0.s0_2 fieldState, Function0 onDismiss, StudyViewModel viewModel, Function0 onConfirm,
            v0.s0_2 state) {
        this.fieldState = fieldState;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.onConfirm = onConfirm;
        // state arrives as v0.s0_2 but is stored in a v0.b2_2 field, so v0.s0_2 must be assignable
        // to v0.b2_2.
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            d1.b_2 confirm = PacsComposables.dialogConfirm;
            Function0 onConfirm = this.onConfirm;
            v0.b2_2 state = this.state;
            v0.s0_2 fieldState = this.fieldState;
            Function0 onDismiss = this.onDismiss;
            StudyViewModel viewModel = this.viewModel;
            // ComposeContent takes fieldState, onDismiss, viewModel, onConfirm and state in that
            // order, which is not the constructor's order.
            d1.b_2 content = d1.g_2.b(41273428, new ComposeContent(fieldState, onDismiss, viewModel, onConfirm,
                    state), composer);
            float level = a9.a;
            q0.y_2.b(confirm, null, null, content, 0.0F, null,
                    a9.a(((q0.m1_2) composer.k(q0.o1_2.a)).n, composer), composer, 3078, 182);
        }
        return Unit.INSTANCE;
    }
}
