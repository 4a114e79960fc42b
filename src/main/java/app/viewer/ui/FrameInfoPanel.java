/*
 * Builds the viewer's frame information panel as a vertical column. The column holds a row of run
 * chips when there is more than one run, and an info row with frame position and playback rate on
 * the left and window/level plus zoom on the right. Below that come a frame slider when the series
 * has more than one frame and the player controls row, and, when series exist, an optional
 * selection bar above the series list. All values are read from uiState on each call, and each
 * click or change handler is built around controller, onSelect, uiState or a remembered selection
 * list. That selection list is the only state the panel keeps itself; it decides whether the
 * selection bar appears and how series clicks behave.
 */
package app.viewer.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import telnorio.ValueProvider;
import app.compose.AppHelpers;
import app.dateinput.PacsText;
import app.gl.DisplayParams;
import app.paywall.InputStateUpdater;
import app.paywall.ValueSinkLambda;
import app.stream.StreamUtils;
import app.theme.AppColors;
import app.theme.TextStyles;
import app.ui.DispatchAction;
import app.ui.util.ScrollModifiers;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.angiografist.viewer.R;

import x.t_2;

/**
 * Holds the inputs captured when the panel lambda is created; f reads them on every call and keeps
 * nothing else between calls.
 */
public final class FrameInfoPanel implements h7.e_2 {
    /**
     * Scale factor shown as a rounded percentage in the info row, e.g. 1.5 becomes 150.
     */
    public final float zoom;
    /**
     * Window width and center for the right-hand info text; when null that text is left out.
     */
    public final DisplayParams windowLevel;
    public final AppColors palette;
    /**
     * View model behind the run chip actions, the thumbnail previews, the apply action of the
     * selection bar and the series click handler.
     */
    public final ViewerViewModel controller;
    public final ViewerUiState uiState;
    /**
     * Frame and series navigation callback; it feeds both the frame slider and the player controls
     * row.
     */
    public final h7.c_2 onSelect;
    /**
     * When true the outer column's modifier is decorated with a remembered scroll state; otherwise
     * the plain base modifier is used.
     */
    public final boolean scrollable;

    public FrameInfoPanel(boolean scrollable, ViewerUiState uiState, h7.c_2 onSelect, ViewerViewModel controller, AppColors palette, DisplayParams windowLevel, float zoom) {
        this.scrollable = scrollable;
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.controller = controller;
        this.palette = palette;
        this.windowLevel = windowLevel;
        this.zoom = zoom;
    }

    @Override
    public final Object f(Object o, Object o3) {
        v0.o_2 composer = (v0.o_2) o;
        // Only the low two bits are tested: the body runs unless they equal 2 and composer.y()
        // returns true, in which case composer.M() is called instead.
        int flags = ((Number) o3).intValue();
        h1.h_2 centerVertically = h1.b_2.n;
        if ((flags & 3) != 2 || !composer.y()) {
            composer.R(-387768724);
            boolean scrollable = this.scrollable;
            h1.n_2 modifierBase = h1.n_2.a;
            h1.q_2 modifier = scrollable ? ScrollModifiers.decorateModifierEnabled(modifierBase, ScrollModifiers.rememberScrollState(composer)) : modifierBase;
            composer.p(false);
            h1.q_2 modifier2 = h1.a_2.a(modifier, new x.e1_2(3, 1));
            // These gaps are reused below: largeGap insets the info row and the slider, mediumGap
            // spaces the run chips, and smallGap spaces the column's children and is the slider's
            // second spacing value.
            float largeGap = 8;
            float mediumGap = 6;
            h1.q_2 modifier3 = androidx.compose.foundation.layout.b_2.h(modifier2, largeGap, mediumGap);
            float smallGap = 2;
            t_2 columnMeasure = x.s_2.a(x.k_2.g(smallGap), h1.b_2.p, composer, 6);
            int columnKey = composer.P;
            v0.c1_2 columnLocals = composer.m();
            h1.q_2 modifier4 = h1.a_2.c(modifier3, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory = f2.j_2.b;
            // Every node in this panel is emitted with this same sequence: create from nodeFactory
            // when composer.O is set, otherwise call composer.e0(), then apply measure policy,
            // locals, key hash and modifier in that order.
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.S(setMeasurePolicy, columnMeasure, composer);
            f2.h_2 setLocals = f2.j_2.e;
            v0.d_2.S(setLocals, columnLocals, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key hash is written only when composer.O is set or the value read back differs
            // from columnKey.
            if (composer.O || !i7.k_2.a(composer.H(), columnKey)) {
                a0.u_2.r(columnKey, composer, columnKey, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.S(setModifier, modifier4, composer);
            composer.R(-115218098);
            ViewerUiState uiState = this.uiState;
            List runs = uiState.runs;
            int frameCount = uiState.frameCount;
            List series = uiState.series;
            int runCount = runs.size();
            v0.n0 emptySlot = v0.l_2.a;
            ViewerViewModel viewerViewModel = this.controller;
            // Run chips appear only for two or more runs; with a single run, or none, this row is
            // not emitted at all.
            if (runCount > 1) {
                h1.q_2 modifier5 = ScrollModifiers.decorateModifierDisabled(modifierBase, ScrollModifiers.rememberScrollState(composer));
                x.s0_2 rowMeasure = x.r0_2.a(x.k_2.g(mediumGap), h1.b_2.m, composer, 6);
                int rowKey = composer.P;
                v0.c1_2 rowLocals = composer.m();
                h1.q_2 modifier6 = h1.a_2.c(modifier5, composer);
                composer.V();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.e0();
                }
                v0.d_2.S(setMeasurePolicy, rowMeasure, composer);
                v0.d_2.S(setLocals, rowLocals, composer);
                if (composer.O || !i7.k_2.a(composer.H(), rowKey)) {
                    a0.u_2.r(rowKey, composer, rowKey, setKeyHash);
                }
                v0.d_2.S(setModifier, modifier6, composer);
                composer.R(757604791);
                // runIndex counts from 0 alongside the iterator so each chip knows its position;
                // uiState.runIndex marks the selected chip.
                Iterator runIterator = uiState.runs.iterator();
                int runIndex = 0;
                while (runIterator.hasNext()) {
                    Object next = runIterator.next();
                    int nextIndex = runIndex + 1;
                    if (runIndex < 0) {
                        v6.n_2.u();
                        throw null;
                    }
                    RunInfo runInfo = (RunInfo) next;
                    // Chip text joins the run's label and frame count with a middle dot, e.g. "A · 12".
                    String runLabel = runInfo.label + " \u00b7 " + runInfo.frameCount;
                    boolean selected = runIndex == uiState.runIndex;
                    composer.R(1108053558);
                    // The chip action is rebuilt when the view model or this chip's index differs
                    // from the last call, or when the value read back is the empty marker;
                    // otherwise the earlier ViewerAction is reused.
                    boolean runChanged = composer.h(viewerViewModel) | composer.d(runIndex);
                    Object runObject = composer.H();
                    if (runChanged || runObject == emptySlot) {
                        runObject = new ViewerAction(viewerViewModel, runIndex, 1);
                        composer.b0(runObject);
                    }
                    h7.a_2 onRunClick = (h7.a_2) runObject;
                    composer.p(false);
                    StreamUtils.chip(0, null, onRunClick, runLabel, composer, selected);
                    runIndex = nextIndex;
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            // The info row fills the width, is inset by largeGap and centers its children
            // vertically.
            h1.q_2 modifier7 = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F),
                    largeGap, 0.0F, 2);
            x.s0_2 rowMeasure2 = x.r0_2.a(x.k_2.a, centerVertically, composer, 48);
            int infoRowKey = composer.P;
            v0.c1_2 infoRowLocals = composer.m();
            h1.q_2 modifier8 = h1.a_2.c(modifier7, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory2 = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory2);
            } else {
                composer.e0();
            }
            v0.d_2.S(f2.j_2.f, rowMeasure2, composer);
            v0.d_2.S(f2.j_2.e, infoRowLocals, composer);
            f2.h_2 setKeyHash2 = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), infoRowKey)) {
                a0.u_2.r(infoRowKey, composer, infoRowKey, setKeyHash2);
            }
            v0.d_2.S(f2.j_2.d, modifier8, composer);
            composer.R(757619626);
            AppColors palette = this.palette;
            // frameIndex is zero-based, so it is shown plus one; e.g. frameIndex 0, frameCount 40,
            // baseFps 15 and speed 2 give the text for frame 1 of 40, a middle dot, and the fps
            // text for 30.
            if (frameCount > 0) {
                String frameInfo = a0.u_2.k(AppHelpers.stringResourceFormatted(R.string.frame_of, new Object[]{uiState.frameIndex + 1, frameCount}, composer), " \u00b7 ",
                        AppHelpers.stringResourceFormatted(R.string.fps, new Object[]{uiState.baseFps * uiState.speed}, composer));
                o2.k0 textStyle = TextStyles.labelSmall;
                PacsText.text(frameInfo, null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            if (!(1.0F > 0.0)) {
                String message = a0.u_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Spacer that takes the remaining width of the info row
            x.d_2.a(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer);
            composer.R(757634061);
            DisplayParams displayParams = this.windowLevel;
            if (displayParams != null) {
                // The zoom is scaled to a percentage before rounding, e.g. zoom 1.25 times 100
                // gives 125.
                String displayInfo = a0.u_2.k(AppHelpers.stringResourceFormatted(R.string.wl_value, new Object[]{displayParams.windowWidth, displayParams.windowCenter}, composer), " \u00b7 ",
                        AppHelpers.stringResourceFormatted(R.string.zoom_value, new Object[]{AppHelpers.roundFloatToInt(this.zoom * 100)}, composer));
                o2.k0 textStyle = TextStyles.labelSmall;
                PacsText.text(displayInfo, null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
            composer.R(-115169018);
            int seriesFrames = uiState.frameCount;
            h7.c_2 onSelect = this.onSelect;
            // The slider needs at least two frames; with frameCount 1 or 0 no slider is emitted.
            if (seriesFrames > 1) {
                int frameIndex = uiState.frameIndex;
                composer.R(-115163602);
                // onSelect is wrapped in ValueSinkLambda(9, ...) and that wrapper is rebuilt only
                // when onSelect changes or the value read back is the empty marker.
                boolean selectChanged = composer.f(onSelect);
                Object frameObject = composer.H();
                if (selectChanged || frameObject == emptySlot) {
                    frameObject = new ValueSinkLambda(9, onSelect);
                    composer.b0(frameObject);
                }
                h7.c_2 onFrameChange = (h7.c_2) frameObject;
                composer.p(false);
                ViewerPanelsKt.FrameSlider(frameIndex, seriesFrames, onFrameChange,
                        androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F), largeGap,
                        smallGap), composer, 3072);
            }
            composer.p(false);
            // Position of the current series in the list, or -1 if absent
            Iterator seriesIterator = series.iterator();
            int currentSeries = 0;
            while (true) {
                if (!seriesIterator.hasNext()) {
                    currentSeries = -1;
                    break;
                }
                if (i7.k_2.a(((SeriesItem) seriesIterator.next()).uid, uiState.seriesUid)) {
                    break;
                }
                currentSeries++;
            }
            // The controls content receives onSelect as its navigator and currentSeries as its
            // index, and is placed in a full-width row with vertically centered children.
            d1.b_2 composableLambda = d1.g_2.b(-109132978, new PlayerControlsContent(onSelect, currentSeries, palette, uiState), composer);
            h1.q_2 modifier9 = androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F);
            x.s0_2 rowMeasure3 = x.r0_2.a(x.k_2.f, centerVertically, composer, 54);
            int controlsKey = composer.P;
            v0.c1_2 controlsLocals = composer.m();
            h1.q_2 modifier10 = h1.a_2.c(modifier9, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory3 = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory3);
            } else {
                composer.e0();
            }
            v0.d_2.S(f2.j_2.f, rowMeasure3, composer);
            v0.d_2.S(f2.j_2.e, controlsLocals, composer);
            f2.h_2 setKeyHash3 = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), controlsKey)) {
                a0.u_2.r(controlsKey, composer, controlsKey, setKeyHash3);
            }
            v0.d_2.S(f2.j_2.d, modifier10, composer);
            composableLambda.f(composer, 6);
            composer.p(true);
            composer.R(-115091512);
            // The selection bar and series list are emitted only when at least one series exists.
            if (!series.isEmpty()) {
                // Thumbnail previews are read from the view model as observed state; the current
                // map is handed to the series list.
                v0.b2_2 previewState = v0.d_2.v(viewerViewModel.getThumbnails(), composer);
                Object[] saveKeys = new Object[0];
                composer.R(-115088087);
                Object initialObject = composer.H();
                // The initial selection provider is built only when the value read back is the
                // empty marker, and is reused after that.
                if (initialObject == emptySlot) {
                    initialObject = new ValueProvider(26);
                    composer.b0(initialObject);
                }
                h7.a_2 initialSelection = (h7.a_2) initialObject;
                composer.p(false);
                // Series picked in multi-select mode
                v0.s0_2 mutableState = (v0.s0_2) StreamUtils.rememberSaved(saveKeys, null, initialSelection, composer, 3072, 6);
                // selecting is true for a non-empty selection; it is passed to handleBackPress
                // with onBack, decides whether the selection bar is shown, and is captured by the
                // series click handler.
                boolean nothingSelected = ((List) mutableState.getValue()).isEmpty();
                boolean selecting = !nothingSelected;
                composer.R(-115083584);
                boolean backChanged = composer.f(mutableState);
                Object backObject = composer.H();
                if (backChanged || backObject == emptySlot) {
                    backObject = new SelectionStateAction(mutableState, 6);
                    composer.b0(backObject);
                }
                h7.a_2 onBack = (h7.a_2) backObject;
                composer.p(false);
                AppHelpers.handleBackPress(selecting, onBack, composer, 0);
                composer.R(-115081675);
                if (!nothingSelected) {
                    int size = ((List) mutableState.getValue()).size();
                    // Example: 3 picked out of 3 series gives allSelected true, 2 out of 3 gives
                    // false; size is the picked count passed to the bar.
                    boolean allSelected = ((List) mutableState.getValue()).size() == series.size();
                    composer.R(-115075376);
                    // The toggle-all action depends on both the selection state and uiState, so a
                    // change to either rebuilds it.
                    boolean toggleAllChanged = composer.f(mutableState) | composer.h(uiState);
                    Object toggleAllObject = composer.H();
                    if (toggleAllChanged || toggleAllObject == emptySlot) {
                        toggleAllObject = new DispatchAction(uiState, 28, mutableState);
                        composer.b0(toggleAllObject);
                    }
                    h7.a_2 onToggleAll = (h7.a_2) toggleAllObject;
                    composer.p(false);
                    composer.R(-115072758);
                    // Apply needs the view model as well as the picked list, so it is rebuilt when
                    // either changes.
                    boolean applyChanged = composer.h(viewerViewModel) | composer.f(mutableState);
                    Object applyObject = composer.H();
                    if (applyChanged || applyObject == emptySlot) {
                        applyObject = new SelectionAction(viewerViewModel, mutableState, 1);
                        composer.b0(applyObject);
                    }
                    h7.a_2 onApply = (h7.a_2) applyObject;
                    composer.p(false);
                    composer.R(-115067456);
                    boolean cancelChanged = composer.f(mutableState);
                    Object cancelObject = composer.H();
                    if (cancelChanged || cancelObject == emptySlot) {
                        cancelObject = new SelectionStateAction(mutableState, 7);
                        composer.b0(cancelObject);
                    }
                    h7.a_2 onCancel = (h7.a_2) cancelObject;
                    composer.p(false);
                    ViewerPanelsKt.SelectionBar(size, allSelected, onToggleAll, onApply, onCancel, composer, 0);
                }
                composer.p(false);
                List seriesList = uiState.series;
                String seriesUid = uiState.seriesUid;
                Map previews = (Map) previewState.getValue();
                List selectedSeries = (List) mutableState.getValue();
                composer.R(-115057370);
                // The click handler captures the current selecting flag, so it is rebuilt whenever
                // selection mode turns on or off, as well as when the state or the view model
                // changes.
                boolean clickChanged = composer.g(selecting) | composer.f(mutableState) | composer.h(viewerViewModel);
                Object clickObject = composer.H();
                if (clickChanged || clickObject == emptySlot) {
                    clickObject = new SelectionToggle(selecting, viewerViewModel, mutableState);
                    composer.b0(clickObject);
                }
                h7.c_2 onSeriesClick = (h7.c_2) clickObject;
                composer.p(false);
                composer.R(-115052175);
                boolean longPressChanged = composer.f(mutableState);
                Object longPressObject = composer.H();
                if (longPressChanged || longPressObject == emptySlot) {
                    longPressObject = new InputStateUpdater(mutableState, 5);
                    composer.b0(longPressObject);
                }
                h7.c_2 onSeriesLongPress = (h7.c_2) longPressObject;
                composer.p(false);
                ViewerPanelsKt.SeriesList(seriesList, seriesUid, previews, selectedSeries, onSeriesClick, onSeriesLongPress, composer, 0);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.M();
        }
        return u6.p_2.a;
    }
}
