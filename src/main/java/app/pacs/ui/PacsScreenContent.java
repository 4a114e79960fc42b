/*
 * Draws the PACS screen body inside the given padding. It reads PacsSettings from serversState and
 * asks for the active server. With none, it shows NotConfiguredState with a remembered
 * StateEmitAction around onRefresh; otherwise it remembers a PacsScreen built from every captured
 * state and hands it to u4.i.b as the content. On both paths each composer.R call is closed by one
 * composer.p(false), and a remembered object is rebuilt only when an input check reports a change
 * or the stored value is v0.l_2.a.
 */
package app.pacs.ui;

import android.content.Context;

import app.dicom.report.PacsServer;
import app.pacs.PacsSettings;
import app.ui3.StateEmitAction;

import app.dateinput.b8_2;

public final class PacsScreenContent implements h7.f_2 {
    public final h7.c_2 onRefresh;
    public final v0.b2_2 serversState;
    public final v0.b2_2 searchState;
    public final v0.s0_2 filterState;
    public final StudyViewModel filterHandler;
    public final v0.b2_2 phaseState;
    public final v0.b2_2 checkState;
    public final m1.g_2 listState;
    public final s.d1_2 dialogState;
    public final app.frame.DialogController keyboard;
    public final w7.c_2 onNavigate;
    public final Context context;
    public final b8_2 snackbar;

    public PacsScreenContent(h7.c_2 onRefresh, v0.s0_2 serversState, v0.s0_2 searchState, v0.s0_2 filterState, StudyViewModel filterHandler, v0.s0_2 phaseState, v0.s0_2 checkState, m1.g_2 listState, s.d1_2 dialogState, app.frame.DialogController keyboard, w7.c_2 onNavigate, Context context, b8_2 snackbar) {
        this.onRefresh = onRefresh;
        this.serversState = serversState;
        this.searchState = searchState;
        this.filterState = filterState;
        this.filterHandler = filterHandler;
        this.phaseState = phaseState;
        this.checkState = checkState;
        this.listState = listState;
        this.dialogState = dialogState;
        this.keyboard = keyboard;
        this.onNavigate = onNavigate;
        this.context = context;
        this.snackbar = snackbar;
    }

    @Override
    public final Object d(Object paddingArg, Object composerArg, Object changedArg) {
        x.k0 padding = (x.k0) paddingArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        i7.k_2.f("padding", padding);
        // If bits 1 and 2 of changed are both clear, it adds 4 when composer.f(padding) is true
        // and 2 otherwise. Then 19 masks bits 0, 1 and 4, and the body is skipped only when that
        // gives 18 and composer.y() is true. Example: changed 16 with f false becomes 18.
        if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 19) != 18 || !composer.y()) {
            PacsServer activeServer = ((PacsSettings) this.serversState.getValue()).activeServer();
            // This group is closed inside whichever branch runs: after the nested group in the
            // null case, and immediately in the other.
            composer.R(-1803291539);
            v0.n0 empty = v0.l_2.a;
            h7.c_2 refresh = this.onRefresh;
            if (activeServer == null) {
                h1.q_2 modifier = androidx.compose.foundation.layout.b_2.f(h1.n_2.a, padding);
                composer.R(-1803289005);
                boolean refreshChanged = composer.f(refresh);
                // The stored value is reused unless refresh changed or the value is still the
                // marker v0.l_2.a; in either of those cases a new StateEmitAction with 1 is stored
                // through composer.b0.
                Object remembered = composer.H();
                if (refreshChanged || remembered == empty) {
                    remembered = new StateEmitAction(1, refresh);
                    composer.b0(remembered);
                }
                h7.a_2 action = (h7.a_2) remembered;
                composer.p(false);
                PacsComposablesKt.NotConfiguredState(0, modifier, action, composer);
                composer.p(false);
            } else {
                composer.p(false);
                h1.q_2 fillModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, padding);
                x.m0_2 contentPadding = androidx.compose.foundation.layout.b_2.c(0.0f, 0.0f, 0.0f, 24, 7);
                composer.R(-1803278074);
                // The checks are joined with | and not ||, so every composer.f and composer.h call
                // runs on every pass; short-circuiting would skip the later calls once one
                // returned true.
                boolean invalid = composer.h(activeServer) | composer.f(this.serversState) | composer.f(this.searchState) | composer.f(this.filterState) | composer.h(this.filterHandler) | composer.f(refresh) | composer.f(this.phaseState) | composer.f(this.checkState) | composer.h(this.listState) | composer.f(this.dialogState) | composer.h(this.keyboard) | composer.h(this.onNavigate) | composer.h(this.context);
                Object remembered = composer.H();
                if (invalid || remembered == empty) {
                    remembered = new PacsScreen(activeServer, this.filterHandler, this.serversState, this.searchState, this.filterState, this.onRefresh, this.phaseState, this.checkState, this.listState, this.dialogState, this.keyboard, this.onNavigate, this.context, this.snackbar);
                    composer.b0(remembered);
                }
                composer.p(false);
                // The remembered value is cast to h7.c_2 here, so PacsScreen must implement that
                // type or the cast fails.
                u4.i.b(fillModifier, null, contentPadding, null, null, null, false, (h7.c_2) remembered, composer, 384, 250);
            }
        } else {
            composer.M();
        }
        return u6.p_2.a;
    }
}
