/*
 * Draws the viewer's control column for one composition pass. Outside fullscreen it first shows a
 * panel for the active tool, one chip per run when there is more than one run, and the MPR panel.
 * It then draws a row with previous and next buttons around a slice slider, the tool selector, and
 * a row of buttons for reset, fit, one-to-one, zoom out, zoom in, invert, fullscreen and an
 * overflow menu. A tool hint follows, also only outside fullscreen. Most click handlers are read
 * back from composer.H() and are rebuilt only when the view model check reports a change or the
 * slot holds the empty marker, and vector icons are built once and kept in static fields.
 */
package app.viewer.ui;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.gl.DisplayParams;
import app.pacs.ui.PanelContent;
import app.pacs.ui.ServerActionRunner;
import app.refs.IntMethodReference;
import app.ui2.ScreenContentLambda;
import app.ui3.ResetAction2;

import java.util.List;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.w8;
import app.dateinput.y4_2;

import ru.angiografist.viewer.R;

import x.t_2;

public final class ViewerToolbar implements h7.e_2 {
    /**
     * When true, this hides the tool panel, run chips, MPR panel and hint, and switches the
     * fullscreen button to its exit icon and short label.
     */
    public final boolean fullscreen;
    /**
     * Supplies the tool, run list, selected run index, frame index and frame count that are read
     * while drawing.
     */
    public final ViewerUiState pageState;
    /**
     * Passed to the panels and the overflow menu; its mprProblem and nativePlane decide whether
     * the MPR panel appears.
     */
    public final ImagingUiState session;
    /**
     * May be null; in that case the invert button is drawn as not active.
     */
    public final DisplayParams display;
    public final ViewerViewModel viewport;
    public final boolean hintHidden;
    /**
     * Given directly to the fullscreen button on every pass; it is not cached through composer
     * slots like the other handlers.
     */
    public final h7.a_2 onFullscreenToggle;
    /**
     * Only passed on, together with onToolsChanged, into the overflow menu content.
     */
    public final Context context;
    public final h7.a_2 onToolsChanged;

    public ViewerToolbar(boolean fullscreen, ViewerUiState viewerUiState, ImagingUiState imagingUiState, DisplayParams displayParams, ViewerViewModel viewerViewModel, boolean hintHidden, h7.a_2 ignoredAction, h7.a_2 onFullscreenToggle, Context context, h7.a_2 onToolsChanged) {
        this.fullscreen = fullscreen;
        this.pageState = viewerUiState;
        this.session = imagingUiState;
        this.display = displayParams;
        this.viewport = viewerViewModel;
        this.hintHidden = hintHidden;
        this.onFullscreenToggle = onFullscreenToggle;
        this.context = context;
        this.onToolsChanged = onToolsChanged;
    }

    /**
     * Writes a boolean into a state holder; the primitive is boxed to call setValue.
     */
    public static final void setStateValue(v0.s0_2 mutableState, boolean value) {
        mutableState.setValue(value);
    }

    @Override
    public final Object f(Object composerObject, Object changedFlags) {
        v0.o_2 composer = (v0.o_2) composerObject;
        // The low two bits of changedFlags are tested. When they equal 2 and composer.y() is true,
        // only composer.M() runs and nothing is drawn on this pass.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            x.e1_2 itemSpacing = new x.e1_2(3, 1);
            h1.n_2 companion = h1.n_2.a;
            h1.q_2 spacedModifier = h1.a_2.a(companion, itemSpacing);
            // Kept in a local because the hint text at the end reuses the same 8 for its padding.
            float horizontalPadding = 8;
            h1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(spacedModifier, horizontalPadding, 4);
            // The value 2 is shared by the column's arrangement and the tools row further down.
            float spacing = 2;
            t_2 columnPolicy = x.s_2.a(x.k_2.g(spacing), h1.b_2.p, composer, 6);
            // Every layout node here follows the same order. It reads key P and the locals, then
            // calls l(nodeFactory) if composer.O is set and e0() otherwise. After that it applies,
            // in sequence, the measure policy, the locals, the composite key and the modifier.
            int columnKey = composer.P;
            v0.c1_2 columnLocals = composer.m();
            h1.q_2 columnModifier = h1.a_2.c(paddedModifier, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.S(setMeasurePolicy, columnPolicy, composer);
            f2.h_2 setLocalMap = f2.j_2.e;
            v0.d_2.S(setLocalMap, columnLocals, composer);
            f2.h_2 setCompositeKey = f2.j_2.g;
            // a0.u_2.r is called only when composer.O is set or the value read from composer.H()
            // no longer equals columnKey; if the key matches, the call is skipped.
            if (composer.O || !i7.k_2.a(composer.H(), Integer.valueOf(columnKey))) {
                a0.u_2.r(columnKey, composer, columnKey, setCompositeKey);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.S(setModifier, columnModifier, composer);
            composer.R(682730593);
            // Each cached handler below is rebuilt when the value read back from composer.H() is
            // this marker instance.
            v0.n0 emptyMarker = v0.l_2.a;
            boolean fullscreen = this.fullscreen;
            ViewerUiState viewerUiState = this.pageState;
            ImagingUiState imagingUiState = this.session;
            DisplayParams displayParams = this.display;
            ViewerViewModel viewerViewModel = this.viewport;
            // The tool panel, run chips and MPR panel are drawn only when not in fullscreen.
            if (!fullscreen) {
                ViewerTool viewerTool = viewerUiState.tool;
                int selectedRun = viewerUiState.runIndex;
                List runs = viewerUiState.runs;
                // Ordinal 1 draws the window-level panel and ordinal 4 draws the measure tools.
                // Any other ordinal, for example 2, takes the branch where R is followed directly
                // by p(false) with nothing drawn between them.
                int ordinal = viewerTool.ordinal();
                if (ordinal == 1) {
                    composer.R(682736229);
                    ViewerOverlaysKt.windowLevelPanel(imagingUiState, displayParams, viewerViewModel, composer, 0);
                    composer.p(false);
                } else if (ordinal != 4) {
                    composer.R(682740168);
                    composer.p(false);
                } else {
                    composer.R(682738461);
                    ViewerOverlaysKt.measureTools(imagingUiState, viewerViewModel, composer, 0);
                    composer.p(false);
                }
                composer.R(682742140);
                // One selectable chip per run, only when there is more than one run.
                if (runs.size() > 1) {
                    // The chip row uses its own scroll modifier and 6 spacing, and is built with
                    // the same node sequence as the column.
                    h1.q_2 scrollModifier = m0.e_2.G(companion, m0.e_2.O(composer));
                    x.s0_2 runRowPolicy = x.r0_2.a(x.k_2.g(6), h1.b_2.m, composer, 6);
                    int runRowKey = composer.P;
                    v0.c1_2 runRowLocals = composer.m();
                    h1.q_2 runRowModifier = h1.a_2.c(scrollModifier, composer);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    v0.d_2.S(setMeasurePolicy, runRowPolicy, composer);
                    v0.d_2.S(setLocalMap, runRowLocals, composer);
                    if (composer.O || !i7.k_2.a(composer.H(), Integer.valueOf(runRowKey))) {
                        a0.u_2.r(runRowKey, composer, runRowKey, setCompositeKey);
                    }
                    v0.d_2.S(setModifier, runRowModifier, composer);
                    composer.R(1209922645);
                    int index = 0;
                    for (Object item : runs) {
                        int nextIndex = index + 1;
                        d1.b_2 leadingIcon = null;
                        // index becomes negative only after overflowing past Integer.MAX_VALUE; in
                        // that case v6.n_2.u() is called and throw null raises a
                        // NullPointerException.
                        if (index < 0) {
                            v6.n_2.u();
                            throw null;
                        }
                        RunInfo runInfo = (RunInfo) item;
                        // With three runs and runIndex 1, only the chip at index 1 gets selected
                        // true.
                        boolean selected = index == selectedRun;
                        composer.R(-615182955);
                        // The non-short-circuit | evaluates both checks, so d(index) is called
                        // even when the view model check already reports a change.
                        boolean selectChanged = composer.h(viewerViewModel) | composer.d(index);
                        Object selectAction = composer.H();
                        if (selectChanged || selectAction == emptyMarker) {
                            // Each ViewerAction captures its chip's index, so the chip at index 2
                            // always acts on run 2, whatever value the loop variable takes later.
                            selectAction = new ViewerAction(viewerViewModel, index, 0);
                            composer.b0(selectAction);
                        }
                        h7.a_2 onSelect = (h7.a_2) selectAction;
                        composer.p(false);
                        d1.b_2 label = d1.g_2.b(1818465473, new ScreenContentLambda(6, runInfo), composer);
                        // Only the selected chip gets the leading icon. If runIndex is
                        // outside 0..runs.size()-1, no chip is marked selected.
                        if (index == selectedRun) {
                            leadingIcon = ImagingComposables.selectedIcon;
                        }
                        // Each chip gets its selected flag, its own onSelect, the label built from
                        // its RunInfo and the leading icon, which may be null.
                        q0.l1_2.c(selected, onSelect, label, null, false, leadingIcon, null, null, null, null, composer, 384, 4056);
                        index = nextIndex;
                    }
                    composer.p(false);
                    composer.p(true);
                }
                composer.p(false);
                // The MPR panel shows only while the series has a native plane and no MPR problem;
                // a problem hides it.
                if (imagingUiState.mprProblem == null && imagingUiState.nativePlane != null) {
                    ViewerOverlaysKt.mprPanel(imagingUiState, viewerViewModel, composer, 0);
                }
            }
            composer.p(false);
            h1.h_2 centerVertically = h1.b_2.n;
            x.s0_2 framesPolicy = x.r0_2.a(x.k_2.a, centerVertically, composer, 48);
            int framesKey = composer.P;
            v0.c1_2 framesLocals = composer.m();
            h1.q_2 framesModifier = h1.a_2.c(companion, composer);
            f2.k_2.a_3.getClass();
            f2.i rowNodeFactory = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(rowNodeFactory);
            } else {
                composer.e0();
            }
            f2.h_2 rowSetMeasurePolicy = f2.j_2.f;
            v0.d_2.S(rowSetMeasurePolicy, framesPolicy, composer);
            f2.h_2 rowSetLocalMap = f2.j_2.e;
            v0.d_2.S(rowSetLocalMap, framesLocals, composer);
            f2.h_2 rowSetCompositeKey = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), Integer.valueOf(framesKey))) {
                a0.u_2.r(framesKey, composer, framesKey, rowSetCompositeKey);
            }
            f2.h_2 rowSetModifier = f2.j_2.d;
            v0.d_2.S(rowSetModifier, framesModifier, composer);
            composer.R(1209948210);
            // ZoomActions variant 0 handles the previous frame. Variants 1 to 4 below handle next,
            // reset, zoom out and zoom in, and each is cached in its own slot.
            boolean previousChanged = composer.h(viewerViewModel);
            Object previousAction = composer.H();
            if (previousChanged || previousAction == emptyMarker) {
                previousAction = new ZoomActions(viewerViewModel, 0);
                composer.b0(previousAction);
            }
            h7.a_2 onPrevious = (h7.a_2) previousAction;
            composer.p(false);
            int frameIndex = viewerUiState.frameIndex;
            // tool is read here and used again later for the tool selector and the hint.
            ViewerTool tool = viewerUiState.tool;
            // The previous button is enabled only when frameIndex > 0, so it is disabled on frame
            // 0.
            y4_2.i(onPrevious, null, frameIndex > 0, null, ImagingComposables.previousFrameContent, composer, 196608, 26);
            int currentFrame = viewerUiState.frameIndex;
            int frameCount = viewerUiState.frameCount;
            composer.R(1209958798);
            boolean scrubChanged = composer.h(viewerViewModel);
            Object scrubReference = composer.H();
            if (scrubChanged || scrubReference == emptyMarker) {
                // Bound to the view model's scrubTo(I)V and passed to the slider as onScrub.
                scrubReference = new IntMethodReference(1, viewerViewModel, ViewerViewModel.class, "scrubTo", "scrubTo(I)V", 0, 0, 20);
                composer.b0(scrubReference);
            }
            i7.i scrubFunction = (i7.i) scrubReference;
            composer.p(false);
            h7.c_2 onScrub = (h7.c_2) scrubFunction;
            // The weight is the constant 1.0, so this check never throws and the clamp on the next
            // line keeps the weight at 1.0.
            if (!(1.0F > 0.0)) {
                String message = a0.u_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // In Compose, a weight modifier with fill true gives the slider the row's remaining
            // width between the previous and next buttons.
            ViewerOverlaysKt.sliceSlider(currentFrame, frameCount, onScrub, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), composer, 0);
            composer.R(1209962641);
            boolean nextChanged = composer.h(viewerViewModel);
            Object nextAction = composer.H();
            if (nextChanged || nextAction == emptyMarker) {
                nextAction = new ZoomActions(viewerViewModel, 1);
                composer.b0(nextAction);
            }
            h7.a_2 onNext = (h7.a_2) nextAction;
            composer.p(false);
            // Next is enabled only when frameIndex < frameCount - 1. With 10 frames it is disabled
            // at index 9; with 0 frames the bound is -1, so it stays disabled.
            y4_2.i(onNext, null, viewerUiState.frameIndex < viewerUiState.frameCount - 1, null, ImagingComposables.nextFrameContent, composer, 196608, 26);
            composer.p(true);
            // The tool selector sits between the frames row and the tools row and receives the
            // tool read earlier.
            ViewerOverlaysKt.toolSelector(tool, imagingUiState, viewerViewModel, composer, 0);
            h1.q_2 toolsScroll = m0.e_2.G(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), m0.e_2.O(composer));
            x.s0_2 toolsPolicy = x.r0_2.a(x.k_2.g(spacing), centerVertically, composer, 54);
            int toolsKey = composer.P;
            v0.c1_2 toolsLocals = composer.m();
            h1.q_2 toolsModifier = h1.a_2.c(toolsScroll, composer);
            composer.V();
            if (composer.O) {
                composer.l(rowNodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(rowSetMeasurePolicy, toolsPolicy, composer);
            v0.d_2.S(rowSetLocalMap, toolsLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), Integer.valueOf(toolsKey))) {
                a0.u_2.r(toolsKey, composer, toolsKey, rowSetCompositeKey);
            }
            v0.d_2.S(rowSetModifier, toolsModifier, composer);
            // This R call is followed directly by p(false), with nothing emitted between them.
            composer.R(1209981926);
            composer.p(false);
            t1.f_2 resetIcon = m0.a_2.q();
            composer.R(1209988669);
            boolean resetChanged = composer.h(viewerViewModel);
            Object resetAction = composer.H();
            if (resetChanged || resetAction == emptyMarker) {
                resetAction = new ZoomActions(viewerViewModel, 2);
                composer.b0(resetAction);
            }
            h7.a_2 onReset = (h7.a_2) resetAction;
            composer.p(false);
            ViewerOverlaysKt.toolButton(resetIcon, R.string.reset, false, onReset, composer, 0, 4);
            // The fit icon is built from path commands on first use and stored in d8.a_2.g, so
            // later passes skip the build while that field is set; the invert and more icons below
            // are cached the same way.
            t1.f_2 fitIcon = d8.a_2.g;
            if (fitIcon == null) {
                t1.e_2 builder = new t1.e_2("Filled.FitScreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = t1.g0_2.a;
                o1.m0_2 fill = new o1.m0_2(o1.r_2.b);
                r.x1_2 path = new r.x1_2(1);
                path.i(17.0f, 4.0f);
                path.f(3.0f);
                path.d(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                path.n(2.0f);
                path.f(-2.0f);
                path.g(20.0f, 6.0f);
                path.f(-3.0f);
                path.g(17.0f, 4.0f);
                path.b();
                path.i(4.0f, 8.0f);
                path.g(4.0f, 6.0f);
                path.f(3.0f);
                path.g(7.0f, 4.0f);
                path.g(4.0f, 4.0f);
                path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.n(2.0f);
                path.f(2.0f);
                path.b();
                path.i(20.0f, 16.0f);
                path.n(2.0f);
                path.f(-3.0f);
                path.n(2.0f);
                path.f(3.0f);
                path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.n(-2.0f);
                path.f(-2.0f);
                path.b();
                path.i(7.0f, 18.0f);
                path.g(4.0f, 18.0f);
                path.n(-2.0f);
                path.g(2.0f, 16.0f);
                path.n(2.0f);
                path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.f(3.0f);
                path.n(-2.0f);
                path.b();
                path.i(18.0f, 8.0f);
                path.g(6.0f, 8.0f);
                path.n(8.0f);
                path.f(12.0f);
                path.g(18.0f, 8.0f);
                path.b();
                t1.e_2.a(builder, path.d, fill);
                fitIcon = builder.b();
                d8.a_2.g = fitIcon;
            }
            composer.R(1209993994);
            boolean fitChanged = composer.h(viewerViewModel);
            Object fitReference = composer.H();
            if (fitChanged || fitReference == emptyMarker) {
                // fit, oneToOne and toggleInvert each use a ServerActionRunner bound to the view
                // model. Only the name, the signature and the last argument (2, 3 and 4) differ
                // between them.
                fitReference = new ServerActionRunner(0, viewerViewModel, ViewerViewModel.class, "fit", "fit()V", 0, 0, 2);
                composer.b0(fitReference);
            }
            i7.i fitFunction = (i7.i) fitReference;
            composer.p(false);
            ViewerOverlaysKt.toolButton(fitIcon, R.string.fit, false, (h7.a_2) fitFunction, composer, 0, 4);
            composer.R(1209996559);
            boolean oneToOneChanged = composer.h(viewerViewModel);
            Object oneToOneReference = composer.H();
            if (oneToOneChanged || oneToOneReference == emptyMarker) {
                oneToOneReference = new ServerActionRunner(0, viewerViewModel, ViewerViewModel.class, "oneToOne", "oneToOne()V", 0, 0, 3);
                composer.b0(oneToOneReference);
            }
            i7.i oneToOneFunction = (i7.i) oneToOneReference;
            composer.p(false);
            // One-to-one uses its own button composable, not toolButton.
            ViewerOverlaysKt.oneToOneButton((h7.a_2) oneToOneFunction, composer, 6);
            t1.f_2 zoomOutIcon = m0.e_2.A();
            composer.R(1209999550);
            boolean zoomOutChanged = composer.h(viewerViewModel);
            Object zoomOutAction = composer.H();
            if (zoomOutChanged || zoomOutAction == emptyMarker) {
                zoomOutAction = new ZoomActions(viewerViewModel, 3);
                composer.b0(zoomOutAction);
            }
            h7.a_2 onZoomOut = (h7.a_2) zoomOutAction;
            composer.p(false);
            ViewerOverlaysKt.toolButton(zoomOutIcon, R.string.zoom_out, false, onZoomOut, composer, 0, 4);
            t1.f_2 zoomInIcon = d8.a_2.t();
            composer.R(1210002873);
            boolean zoomInChanged = composer.h(viewerViewModel);
            Object zoomInAction = composer.H();
            if (zoomInChanged || zoomInAction == emptyMarker) {
                zoomInAction = new ZoomActions(viewerViewModel, 4);
                composer.b0(zoomInAction);
            }
            h7.a_2 onZoomIn = (h7.a_2) zoomInAction;
            composer.p(false);
            ViewerOverlaysKt.toolButton(zoomInIcon, R.string.zoom_in, false, onZoomIn, composer, 0, 4);
            // Cached in m0.a_2.a in the same way as the fit icon.
            t1.f_2 invertIcon = m0.a_2.a;
            if (invertIcon == null) {
                t1.e_2 builder = new t1.e_2("Filled.InvertColors", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = t1.g0_2.a;
                o1.m0_2 fill = new o1.m0_2(o1.r_2.b);
                r.x1_2 path = new r.x1_2(1);
                path.i(12.0f, 4.81f);
                path.g(12.0f, 19.0f);
                path.d(-3.31f, 0.0f, -6.0f, -2.63f, -6.0f, -5.87f);
                path.d(0.0f, -1.56f, 0.62f, -3.03f, 1.75f, -4.14f);
                path.g(12.0f, 4.81f);
                path.i(6.35f, 7.56f);
                path.g(6.35f, 7.56f);
                path.c(4.9f, 8.99f, 4.0f, 10.96f, 4.0f, 13.13f);
                path.c(4.0f, 17.48f, 7.58f, 21.0f, 12.0f, 21.0f);
                path.d(4.42f, 0.0f, 8.0f, -3.52f, 8.0f, -7.87f);
                path.d(0.0f, -2.17f, -0.9f, -4.14f, -2.35f, -5.57f);
                path.h(0.0f, 0.0f);
                path.g(12.0f, 2.0f);
                path.g(6.35f, 7.56f);
                path.b();
                t1.e_2.a(builder, path.d, fill);
                invertIcon = builder.b();
                m0.a_2.a = invertIcon;
            }
            // inverted is false when displayParams is null and otherwise equals its invert flag.
            // Invert is the only tool button whose third argument can be true.
            boolean inverted = displayParams != null && displayParams.invert;
            composer.R(1210007443);
            boolean invertChanged = composer.h(viewerViewModel);
            Object invertReference = composer.H();
            if (invertChanged || invertReference == emptyMarker) {
                invertReference = new ServerActionRunner(0, viewerViewModel, ViewerViewModel.class, "toggleInvert", "toggleInvert()V", 0, 0, 4);
                composer.b0(invertReference);
            }
            i7.i invertFunction = (i7.i) invertReference;
            composer.p(false);
            ViewerOverlaysKt.toolButton(invertIcon, R.string.invert, inverted, (h7.a_2) invertFunction, composer, 0, 0);
            // fullscreen selects both the icon and the label: true gives
            // R.string.fullscreen_exit_short and false gives R.string.fullscreen.
            t1.f_2 fullscreenIcon = fullscreen ? a.a_2.w() : d8.a_2.y();
            int fullscreenLabel = fullscreen ? R.string.fullscreen_exit_short : R.string.fullscreen;
            h7.a_2 fullscreenAction = this.onFullscreenToggle;
            ViewerOverlaysKt.toolButton(fullscreenIcon, fullscreenLabel, false, fullscreenAction, composer, 0, 4);
            // The overflow button and its menu are emitted inside one box node, built with the
            // same sequence as the rows.
            d2.g0_2 boxPolicy = x.p_2.e(h1.b_2.d, false);
            int boxKey = composer.P;
            v0.c1_2 boxLocals = composer.m();
            h1.q_2 boxModifier = h1.a_2.c(companion, composer);
            composer.V();
            if (composer.O) {
                composer.l(rowNodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(rowSetMeasurePolicy, boxPolicy, composer);
            v0.d_2.S(rowSetLocalMap, boxLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), Integer.valueOf(boxKey))) {
                a0.u_2.r(boxKey, composer, boxKey, rowSetCompositeKey);
            }
            v0.d_2.S(rowSetModifier, boxModifier, composer);
            composer.R(-615091772);
            // The expanded flag is created once, as false, through v0.d_2.K. It is replaced only
            // when the slot holds the empty marker, not when the view model changes.
            Object menuStateValue = composer.H();
            if (menuStateValue == emptyMarker) {
                menuStateValue = v0.d_2.K(Boolean.FALSE, v0.n0.i);
                composer.b0(menuStateValue);
            }
            v0.s0_2 menuExpanded = (v0.s0_2) menuStateValue;
            composer.p(false);
            t1.f_2 moreIcon = m0.b_2.b;
            if (moreIcon == null) {
                t1.e_2 builder = new t1.e_2("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = t1.g0_2.a;
                o1.m0_2 fill = new o1.m0_2(o1.r_2.b);
                r.x1_2 path = a0.u_2.p(12.0f, 8.0f);
                path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.k(-0.9f, -2.0f, -2.0f, -2.0f);
                path.k(-2.0f, 0.9f, -2.0f, 2.0f);
                path.k(0.9f, 2.0f, 2.0f, 2.0f);
                path.b();
                path.i(12.0f, 10.0f);
                path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.k(0.9f, 2.0f, 2.0f, 2.0f);
                path.k(2.0f, -0.9f, 2.0f, -2.0f);
                path.k(-0.9f, -2.0f, -2.0f, -2.0f);
                path.b();
                path.i(12.0f, 16.0f);
                path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.k(0.9f, 2.0f, 2.0f, 2.0f);
                path.k(2.0f, -0.9f, 2.0f, -2.0f);
                path.k(-0.9f, -2.0f, -2.0f, -2.0f);
                path.b();
                t1.e_2.a(builder, path.d, fill);
                moreIcon = builder.b();
                m0.b_2.b = moreIcon;
            }
            composer.R(-615088207);
            Object openMenuAction = composer.H();
            if (openMenuAction == emptyMarker) {
                // Open and dismiss are ResetAction2 variants 26 and 27 over the same menuExpanded
                // holder, so both handlers act on one shared flag.
                openMenuAction = new ResetAction2(menuExpanded, 26);
                composer.b0(openMenuAction);
            }
            h7.a_2 onOpenMenu = (h7.a_2) openMenuAction;
            composer.p(false);
            ViewerOverlaysKt.toolButton(moreIcon, R.string.more_tools, false, onOpenMenu, composer, 3072, 4);
            // Read again on every pass, so the menu follows the latest value in the holder.
            boolean expanded = (Boolean) menuExpanded.getValue();
            composer.R(-615085486);
            Object dismissMenuAction = composer.H();
            if (dismissMenuAction == emptyMarker) {
                dismissMenuAction = new ResetAction2(menuExpanded, 27);
                composer.b0(dismissMenuAction);
            }
            h7.a_2 onDismissMenu = (h7.a_2) dismissMenuAction;
            composer.p(false);
            // The menu content receives imagingUiState, viewerUiState, context, onToolsChanged,
            // the view model and the menuExpanded holder itself.
            q0.q_2.a(expanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, d1.g_2.b(656821360, new PanelContent(imagingUiState, viewerUiState, this.context, this.onToolsChanged, viewerViewModel, menuExpanded, 2), composer), composer, 48, 2044);
            composer.p(true);
            composer.p(true);
            composer.R(682962966);
            // Hint text for the active tool, hidden in fullscreen or when hints are off.
            if (!fullscreen && !this.hintHidden) {
                int ordinal = tool.ordinal();
                // Ordinal 1 maps to window, 2 to pan, 4 to measure and 5 to HU; every other
                // ordinal, for example 0 or 3, falls back to R.string.tool_hint_slices.
                String hint = f.a_2.G(ordinal != 1 ? ordinal != 2 ? ordinal != 4 ? ordinal != 5 ? R.string.tool_hint_slices : R.string.tool_hint_hu : R.string.tool_hint_measure : R.string.tool_hint_pan : R.string.tool_hint_window, composer);
                // The text style and color are read through composer.k from c9.a and q0.o1_2.a
                // rather than fixed here.
                o2.k0 textStyle = ((b9) composer.k(c9.a)).o;
                long hintColor = ((q0.m1_2) composer.k(q0.o1_2.a)).s_3;
                // Uses horizontalPadding, 8, as its first padding value, matching the column set
                // up earlier.
                w8.b(hint, androidx.compose.foundation.layout.b_2.i(companion, horizontalPadding, 0.0f, 2), hintColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 48, 3120, 55288);
            }
            composer.p(false);
            composer.p(true);
        }
        // Both the early path and the full draw return u6.p_2.a.
        return u6.p_2.a;
    }
}
