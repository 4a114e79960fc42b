/*
 * Composes the viewer's controls for a cross-sectional series as a lambda taking a modifier. It
 * makes three flag actions and hands them, together with the current UI, imaging and display
 * states, to viewerScaffold. Each action is a c1_2 over one of the screen's boolean states. Kind 0
 * toggles its flag and kind 29 sets it to true. So fullscreen and the wide series panel toggle,
 * while the narrow series picker and the tags dialog can only be opened from here.
 */
package app.viewer.ui;

import app.gl.DisplayParams;

/**
 * The viewer's controls for a cross-sectional series, as one composable lambda (modifier, composer,
 * changed): the scaffold over the screen's states. Fullscreen and, on a wide screen, the series
 * panel toggle (c1_2 kind 0); on a narrow one the series button opens the picker and the info
 * button the tags dialog (c1_2 kind 29 sets the flag).
 */
public final class ViewerChrome implements kotlin.jvm.functions.Function3 {
    public final ViewerViewModel viewModel;
    public final boolean fullscreen;
    public final boolean isWide;
    public final boolean compactLandscape;
    public final v0.s0_2 fullscreenState;
    public final v0.s0_2 seriesPanelHidden;
    public final v0.s0_2 seriesPickerState;
    public final v0.s0_2 showInfoDialog;
    public final v0.b2_2 state;
    public final v0.b2_2 imaging;
    public final v0.b2_2 display;

    public ViewerChrome(ViewerViewModel viewModel, boolean fullscreen, boolean isWide, boolean compactLandscape,
            v0.s0_2 fullscreenState, v0.s0_2 seriesPanelHidden, v0.s0_2 seriesPickerState, v0.s0_2 showInfoDialog,
            v0.b2_2 state, v0.b2_2 imaging, v0.b2_2 display) {
        this.viewModel = viewModel;
        this.fullscreen = fullscreen;
        this.isWide = isWide;
        this.compactLandscape = compactLandscape;
        this.fullscreenState = fullscreenState;
        this.seriesPanelHidden = seriesPanelHidden;
        this.seriesPickerState = seriesPickerState;
        this.showInfoDialog = showInfoDialog;
        this.state = state;
        this.imaging = imaging;
        this.display = display;
    }

    /**
     * Returns the action remembered in the composer's next slot, or creates a c1_2 of the given
     * kind and stores it when the flag changed or nothing is stored. Each call takes one slot, so
     * the number and order of calls must stay the same between compositions. The isWide branch
     * keeps this true by making exactly one call either way.
     */
    private static Object flagAction(v0.o_2 composer, v0.s0_2 flag, int kind) {
        boolean flagChanged = composer.f(flag);
        Object action = composer.H();
        if (flagChanged || action == v0.l_2.a) {
            action = new c1_2(flag, kind);
            composer.b0(action);
        }
        return action;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        h1.q_2 modifier = (h1.q_2) modifierArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the caller has not reported the modifier's state (bits 6 clear), the composer is
        // asked: 4 means changed and 2 means the same. For example, changed 0 with a new modifier
        // gives dirty 4.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(modifier) ? 4 : 2) : changed;
        // Skipping needs dirty & 0x13 to equal 18. Dirty 18 can skip, while dirty 20 (modifier
        // changed) gives 16 and recomposes.
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.M();
            return u6.p_2.a;
        }
        composer.R(35611236);
        h7.a_2 onToggleFullscreen = (h7.a_2) flagAction(composer, this.fullscreenState, 0);
        h7.a_2 onShowSeries = (h7.a_2) (this.isWide
                ? flagAction(composer, this.seriesPanelHidden, 0)
                : flagAction(composer, this.seriesPickerState, 29));
        h7.a_2 onShowInfo = (h7.a_2) flagAction(composer, this.showInfoDialog, 29);
        composer.p(false);
        ViewerOverlaysKt.viewerScaffold((ViewerUiState) this.state.getValue(), (ImagingUiState) this.imaging.getValue(),
                (DisplayParams) this.display.getValue(), this.viewModel, this.fullscreen, this.compactLandscape,
                onToggleFullscreen, onShowSeries, onShowInfo, modifier, composer, 0, dirty & 0xe);
        return u6.p_2.a;
    }
}
