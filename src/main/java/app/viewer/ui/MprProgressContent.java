/*
 * Draws a padded column with a formatted build percentage, a full-width indicator fed by a
 * remembered progress provider, and a button that calls the controller's cancelMpr. The column
 * node is emitted by hand in a fixed order: measure policy, then locals, then key hash, then
 * modifier, and only then its children. Each remembered object is kept in a composer slot and
 * rebuilt only when its input changes: the progress value for the provider, and the controller for
 * the cancel action.
 */
package app.viewer.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.pacs.ui.ServerActionRunner;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.w8;
import app.dateinput.y4_2;
import app.dateinput.z6_2;

import ru.angiografist.viewer.R;

import x.t_2;

/**
 * Both captured fields are read again on every call to f, so a new instance is needed to show a
 * new progress value or controller.
 */
public final class MprProgressContent implements h7.e_2 {

    public final float progress;
    public final ViewerViewModel controller;

    public MprProgressContent(float progress, ViewerViewModel controller) {
        this.progress = progress;
        this.controller = controller;
    }

    /**
     * The first argument must be a v0.o_2 and the second a Number holding change flags, or the
     * casts throw ClassCastException.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        // When the low two bits of the flags equal 2 and composer.y() returns true, only
        // composer.M() runs and none of the content below is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            float padding = 16;
            h1.n_2 modifier = h1.n_2.a;
            h1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, padding);
            // Column: progress text, progress bar and cancel button
            t_2 columnMeasure = x.s_2.a(x.k_2.g(10), h1.b_2.p, composer, 6);
            int keyHash = composer.P;
            v0.c1_2 locals = composer.m();
            h1.q_2 materialized = h1.a_2.c(paddedModifier, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeConstructor = f2.j_2.b;
            composer.V();
            // When composer.O is set, the node constructor goes to l; otherwise e0 is called
            // instead.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            v0.d_2.S(f2.j_2.f, columnMeasure, composer);
            v0.d_2.S(f2.j_2.e, locals, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key hash is written only when O is set or the stored slot value differs from
            // keyHash, so an unchanged hash is not written again.
            if (composer.O || !i7.k_2.a(composer.H(), keyHash)) {
                a0.u_2.r(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.S(f2.j_2.d, materialized, composer);
            float progress = this.progress;
            // The value is scaled before formatting: a progress of 0.42 gives 100 * 0.42 = 42 as
            // the argument to f.a_2.E.
            Object[] formatArgs = {f.a_2.E(100 * progress)};
            String progressText = f.a_2.H(R.string.mpr_building, formatArgs, composer);
            o2.k0 textStyle = ((b9) composer.k(c9.a)).i;
            w8.b(progressText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
            composer.R(-735180088);
            boolean progressChanged = composer.c(progress);
            Object remembered = composer.H();
            v0.n0 empty = v0.l_2.a;
            // The provider captures progress by value, so it must be replaced whenever composer.c
            // reports a new value or the slot still holds the empty sentinel.
            if (progressChanged || remembered == empty) {
                remembered = new h7.a_2() {
                    @Override
                    public final Object b() {
                        return Float.valueOf(progress);
                    }
                };
                composer.b0(remembered);
            }
            h7.a_2 progressProvider = (h7.a_2) remembered;
            composer.p(false);
            // The indicator receives the provider lambda rather than the raw float, with a
            // modifier at fraction 1.0 of the width.
            z6_2.b(progressProvider, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48);
            composer.R(-735177175);
            ViewerViewModel controller = this.controller;
            boolean controllerChanged = composer.h(controller);
            Object cancelRemembered = composer.H();
            // The runner is bound to this controller instance by method name, so a different
            // controller forces a new runner; otherwise the cached one is reused.
            if (controllerChanged || cancelRemembered == empty) {
                ServerActionRunner cancelAction = new ServerActionRunner(0, controller, ViewerViewModel.class, "cancelMpr", "cancelMpr()V", 0, 0, 7);
                composer.b0(cancelAction);
                cancelRemembered = cancelAction;
            }
            i7.i cancelReference = (i7.i) cancelRemembered;
            composer.p(false);
            y4_2.n((h7.a_2) cancelReference, new HorizontalAlignElement(h1.b_2.r), false, null, null, null, ImagingComposables.composable0, composer, 805306368, 508);
            // This p(true) matches the V() that opened the column node, after the two R/p(false)
            // group pairs above.
            composer.p(true);
        }
        return u6.p_2.a;
    }
}
