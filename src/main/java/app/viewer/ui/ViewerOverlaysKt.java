package app.viewer.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.subscription.TaskDispatcher;
import app.ui2.ScreenContentLambda;
import chipparts.StatusRowLambda;
import app.ui2.ActionLambda;
import app.viewer.presets.Sample;
import app.viewer.presets.Modality;
import app.viewer.presets.PixelValue;
import app.viewer.presets.Plane;
import app.viewer.presets.OutsideImage;
import app.viewer.presets.NoReading;
import app.viewer.presets.WindowPreset;
import app.viewer.presets.WindowPresets;
import app.screens.ToggleAction;
import app.gl.DisplayParams;
import app.gl.ViewTransform;
import app.navigation.AppLambda;
import app.browser.FileListLambda;
import app.pacs.ui.ServerActionRunner;
import screenparts.ToolbarIconLambda;
import app.pacs.FlagUpdate;
import app.pacs.StringUpdate;
import uiparts.ComposeContentLambda3;
import app.ui.DispatchAction;
import uiparts.InfoPanelRestart;
import lambdas.TextLambda;
import app.ui3.ComposeContent;
import app.ui3.DeferredCallback;
import app.archive.ArchiveTask;
import app.ui3.PaywallContent;
import app.ui3.ScreenContent2;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.f4_2;
import app.dateinput.o8_2;
import app.dateinput.p5_2;
import app.dateinput.p7_2;
import app.dateinput.q7_2;
import app.dateinput.w8;
import app.dateinput.y4_2;

import ru.angiografist.viewer.R;

import x.t_2;

public abstract class ViewerOverlaysKt {
    /**
     * Shared color values, each computed once when the class loads by passing a packed long
     * constant to o1.g0_2.d.
     */
    public static final long toolbarTint = o1.g0_2.d(4294956367L);
    public static final long selectionTint = o1.g0_2.d(4283417591L);
    public static final long warningTint = o1.g0_2.d(4286630852L);

    /**
     * Shows one tappable tool button. The label is resolved from labelRes, and the icon, the
     * selected state and that label go into a PaywallContent block handed to y4_2.n together with
     * onClick. Bit 2 of defaults marks selected as not supplied, in which case it is forced to
     * false before use.
     */
    public static final void toolButton(t1.f_2 icon, int labelRes, boolean selected, h7.a_2 onClick, v0.o_2 composer,
            int changed, int defaults) {
        composer.T(-2028046103);
        // Each argument adds one of two values to its own slot, the larger one after a true result
        // from composer.f, d, g or h: icon 4 or 2, labelRes 32 or 16, selected 256 or 128, onClick
        // 2048 or 1024.
        int dirty = (composer.f(icon) ? 4 : 2) | changed | (composer.d(labelRes) ? 32 : 16);
        int selectedDefault = defaults & 4;
        int dirty2;
        // When selected is defaulted its slot receives 0x180, both of its bits, so the later
        // (dirty2 & 0x380) == 256 test is false and the cached semantics object is not rebuilt on
        // that account.
        if (selectedDefault != 0) {
            dirty2 = dirty | 0x180;
        } else {
            dirty2 = dirty | (composer.g(selected) ? 256 : 128);
        }
        // The onClick flag is added only when the caller left bits 10-11 of changed empty;
        // otherwise the caller's own bits for that slot stand unchanged.
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.h(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps bits 0, 1, 4, 7 and 10. The body is bypassed only when bits 1, 4, 7 and 10
        // are set and bit 0 is clear. Example: changed 0 with all four checks false gives 2 | 16 |
        // 128 | 1024 = 1170.
        if ((dirty2 & 0x493) == 1170 && composer.y()) {
            composer.M();
        } else {
            if (selectedDefault != 0) {
                selected = false;
            }
            String label = f.a_2.G(labelRes, composer);
            float horizontal = 8;
            float vertical = 4;
            x.m0_2 padding = new x.m0_2(horizontal, vertical, horizontal, vertical);
            h1.q_2 modifier = androidx.compose.foundation.layout.c_2.g(h1.n_2.a, 48, 0.0F, 2);
            composer.R(2115215088);
            // selectedChanged is 1 only when the selected slot holds exactly 256, which comes from
            // a true composer.g(selected). FlagUpdate(selected, 3) is then rebuilt, as it also is
            // whenever the stored value is the v0.l_2.a marker.
            int selectedChanged = (dirty2 & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.H();
            if (selectedChanged != 0 || remembered == v0.l_2.a) {
                remembered = new FlagUpdate(selected, 3);
                composer.b0(remembered);
            }
            h7.c_2 semantics = (h7.c_2) remembered;
            composer.p(false);
            // dirty2 >> 9 & 0xe moves the onClick flag from bits 10-12 down to bits 1-3, so 2048
            // becomes 4. It is then combined with fixed bits for y4_2.n, whose first argument is
            // onClick.
            y4_2.n(onClick, m2.m_2.a(modifier, false, semantics), false, null, null, padding,
                    d1.g_2.b(412137190, new PaywallContent(icon, selected, label), composer),
                    composer, dirty2 >> 9 & 0xe | 0x30c00000, 380);
        }
        // The ViewerToolLambda stored in scope.d carries selected after the default has been
        // applied, along with the untouched changed and defaults values. Nothing is stored when
        // composer.s() returns null.
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ViewerToolLambda(icon, labelRes, selected, onClick, changed, defaults);
        }
    }

    /**
     * Shows a fixed button whose content is ButtonContent(10). It uses the same 8 and 4 x.m0_2
     * values and the same 48 width argument as toolButton, and forwards taps to onClick. Its first
     * flag tests composer.d on the constant R.string.one_to_one rather than on a parameter.
     */
    public static final void oneToOneButton(h7.a_2 onClick, v0.o_2 composer, int changed) {
        composer.T(848045499);
        int dirty = (composer.d(R.string.one_to_one) ? 32 : 16) | changed | (composer.h(onClick) ? 256 : 128);
        // 0x93 covers bit 0 and bits 1, 4 and 7; equality with 146 requires those three set and
        // bit 0 clear.
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            float horizontal = 8;
            float vertical = 4;
            x.m0_2 padding = new x.m0_2(horizontal, vertical, horizontal, vertical);
            // dirty >> 6 & 0xe moves the onClick flag from bits 7-9 down to bits 1-3 (256 >> 6 =
            // 4), to match onClick's position as the first argument of y4_2.n.
            y4_2.n(onClick, androidx.compose.foundation.layout.c_2.g(h1.n_2.a, 48, 0.0F, 2), false, null, null, padding,
                    d1.g_2.b(1506133790, new ButtonContent(10), composer), composer, dirty >> 6 & 0xe | 0x30c00030, 380);
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            // TaskDispatcher is built from the caller's changed value, the variant number 6 and
            // onClick, which together are every input this method takes.
            scope.d = new TaskDispatcher(changed, 6, onClick);
        }
    }

    /**
     * Frames the whole viewer toolbar. It reads a Context and the theme value .p from q0.o1_2.a,
     * then hands modifier and a ViewerToolbar block to o8_2.a. That block holds every other
     * argument plus the Context. None of the callbacks is invoked here; they only travel inside
     * ViewerToolbar.
     */
    public static final void viewerScaffold(ViewerUiState state, ImagingUiState imaging, DisplayParams display,
            ViewerViewModel viewModel, boolean isFullscreen, boolean isLandscape, h7.a_2 onToggleFullscreen,
            h7.a_2 onShowSeries, h7.a_2 onShowInfo, h1.q_2 modifier, v0.o_2 composer, int changed, int changed1) {
        i7.k_2.f("state", state);
        i7.k_2.f("imaging", imaging);
        i7.k_2.f("onToggleFullscreen", onToggleFullscreen);
        i7.k_2.f("onShowSeries", onShowSeries);
        i7.k_2.f("onShowInfo", onShowInfo);
        composer.T(-920077359);
        boolean stateChanged = composer.h(state);
        int changedMark = 4;
        // The nine flagged parameters take slots whose low bits are 1, 4, 7, 10, 13, 16, 22, 25
        // and 28. display is tested with composer.f, the two Booleans with composer.g and the rest
        // with composer.h. viewModel and display are not passed to i7.k_2.f, unlike the other
        // object arguments.
        int dirty = changed | (stateChanged ? 4 : 2) | (composer.h(imaging) ? 32 : 16) | (composer.f(display) ? 256 : 128)
                | (composer.h(viewModel) ? 2048 : 1024) | (composer.g(isFullscreen) ? 16384 : 8192)
                | (composer.g(isLandscape) ? 131072 : 65536) | (composer.h(onToggleFullscreen) ? 8388608 : 4194304)
                | (composer.h(onShowSeries) ? 67108864 : 33554432) | (composer.h(onShowInfo) ? 536870912 : 268435456);
        int dirty1;
        // modifier lives in the second mask. Its flag is taken only when the caller left bits 1-2
        // of changed1 empty, using changedMark 4 for a true composer.f result and 2 otherwise.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!composer.f(modifier) ? 2 : changedMark);
        } else {
            dirty1 = changed1;
        }
        // Equality with 306783378 requires bit 0 clear and every other bit kept by 0x12492493 set,
        // and (dirty1 & 3) == 2 asks the same of the modifier slot. Only then is the body
        // bypassed.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // The Context read here is captured by ViewerToolbar, so the toolbar content has it
            // without reading it itself.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // Only the modifier flag, dirty1 & 0xe, is passed down, combined with the fixed
            // 0xc00000. All other inputs reach the content through the ViewerToolbar object, which
            // is constructed afresh on every pass through this branch.
            o8_2.a(modifier, null, ((q0.m1_2) composer.k(q0.o1_2.a)).p, 0L, 0.0F, 0.0F, null,
                    d1.g_2.b(64214252, new ViewerToolbar(isFullscreen, state, imaging, display, viewModel,
                            isLandscape, onShowSeries, onToggleFullscreen, context, onShowInfo), composer), composer,
                    dirty1 & 0xe | 0xc00000, 122);
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            // ViewerContent receives the caller's original changed and changed1, not the masks
            // computed above.
            scope.d = new ViewerContent(state, imaging, display, viewModel, isFullscreen, isLandscape,
                    onToggleFullscreen, onShowSeries, onShowInfo, modifier, changed, changed1);
        }
    }

    /**
     * Draws the layer over the image. A ScreenContent2 lambda covering the box draws the
     * measurement overlays and snapshot. A text readout appears when the probe holds a reading,
     * socketStatusRow sits at alignment h1.b_2.d, and a progress panel appears when
     * imaging.mprProgress is set.
     */
    public static final void infoPanel(ViewerViewModel viewModel, ViewerUiState state, ImagingUiState imaging,
            ViewTransform transform, v0.o_2 composer, int changed) {
        i7.k_2.f("state", state);
        i7.k_2.f("imaging", imaging);
        i7.k_2.f("transform", transform);
        composer.T(-1873490737);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(state) ? 32 : 16)
                | (composer.h(imaging) ? 256 : 128) | (composer.f(transform) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.M();
        } else {
            // pendingOverlays, snapshotState and probeState of viewModel each pass through
            // v0.d_2.v. The overlay list is read at once. The snapshot holder goes into
            // ScreenContent2 as is, and the probe holder is both passed on and read below for the
            // text readout.
            v0.b2_2 overlaysState = v0.d_2.v(viewModel.pendingOverlays, composer);
            v0.s0_2 snapshotState = v0.d_2.v(viewModel.snapshotState, composer);
            v0.s0_2 probeState = v0.d_2.v(viewModel.probeState, composer);
            List overlays = (List) overlaysState.getValue();
            String seriesUid = state.seriesUid;
            int runIndex = state.runIndex;
            int frameIndex = state.frameIndex;
            Plane plane = imaging.plane;
            composer.R(-1438101841);
            // visibleOverlays is recomputed by measurementsForView when the overlay list,
            // seriesUid, runIndex, frameIndex or plane differ, even though only the list is passed
            // in. Any further value that should refresh the list must be added to this check, or
            // the cached result stays as it was.
            boolean overlaysChanged = composer.f(overlays) | composer.f(seriesUid) | composer.d(runIndex)
                    | composer.d(frameIndex) | composer.f(plane);
            Object remembered = composer.H();
            v0.n0 empty = v0.l_2.a;
            if (overlaysChanged || remembered == empty) {
                remembered = viewModel.measurementsForView((List) overlaysState.getValue());
                composer.b0(remembered);
            }
            List visibleOverlays = (List) remembered;
            composer.p(false);
            t2.d_2 fontResolver = (t2.d_2) composer.k(g2.n1_2.i);
            a3.b_2 density = (a3.b_2) composer.k(g2.n1_2.f);
            a3.k_2 layoutDirection = (a3.k_2) composer.k(g2.n1_2.l);
            // The o2.i0_2 measurer is rebuilt only when composer.f reports a change in the font
            // resolver, the density or the layout direction read from g2.n1_2, or when
            // composer.d(8) is true. It is then shared with the draw lambda.
            boolean measurerChanged = composer.f(fontResolver) | composer.f(density) | composer.f(layoutDirection)
                    | composer.d(8);
            Object rememberedMeasurer = composer.H();
            if (measurerChanged || rememberedMeasurer == empty) {
                rememberedMeasurer = new o2.i0_2(fontResolver, density, layoutDirection);
                composer.b0(rememberedMeasurer);
            }
            o2.i0_2 textMeasurer = (o2.i0_2) rememberedMeasurer;
            o2.k0 labelStyle = new o2.k0(o1.r_2.c, x1.c_2.I(13), t2.k_2.h, 0L,
                    new o1.j0(o1.r_2.b, m0.e_2.d(1.0F, 1.0F), 3.0F), 0, 0L, null, 16769016);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            h1.i boxAlignment = h1.b_2.d;
            d2.g0_2 measurePolicy = x.p_2.e(boxAlignment, false);
            int compositeKey = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.q_2 materialized = h1.a_2.c(fillMaxSize, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory = f2.j_2.b;
            // The node sequence here recurs in every layout block of this file.
            // composer.l(nodeFactory) runs when composer.O is true and composer.e0() runs
            // otherwise. The measure policy, the local map and the materialized modifier are then
            // applied through v0.d_2.S, and a0.u_2.r runs when composer.O is true or the stored
            // value differs from compositeKey.
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(f2.j_2.f, measurePolicy, composer);
            v0.d_2.S(f2.j_2.e, localMap, composer);
            f2.h_2 setCompositeKey = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), compositeKey)) {
                a0.u_2.r(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.S(f2.j_2.d, materialized, composer);
            composer.R(875079209);
            // (dirty & 0x1c00) == 2048 tests the transform slot, which holds 2048 after a true
            // composer.f(transform); the other keys are checked directly. ScreenContent2 also
            // captures labelStyle, which is not one of the keys but is built from the same fixed
            // inputs on every pass.
            boolean drawChanged = composer.h(state) | (dirty & 0x1c00) == 2048 | composer.h(visibleOverlays)
                    | composer.f(snapshotState) | composer.h(context) | composer.f(textMeasurer)
                    | composer.f(probeState);
            Object rememberedDraw = composer.H();
            if (drawChanged || rememberedDraw == empty) {
                rememberedDraw = new ScreenContent2(state, visibleOverlays, context, textMeasurer, labelStyle,
                        snapshotState, transform, probeState);
                composer.b0(rememberedDraw);
            }
            h7.c_2 onDraw = (h7.c_2) rememberedDraw;
            composer.p(false);
            // The draw lambda gets the same fillMaxSize modifier as the surrounding box, and 6 as
            // its first argument.
            m0.b_2.d(6, fillMaxSize, onDraw, composer);
            ProbeReadout probe = (ProbeReadout) probeState.getValue();
            composer.R(875169279);
            h1.n_2 companion = h1.n_2.a;
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // A readout exists only while probeState holds a ProbeReadout; the branches below
            // choose its text from the kind of Sample in probe.result.
            if (probe != null) {
                Sample label = probe.result;
                String text;
                // For a PixelValue, the reading and the position are joined with three spaces.
                // probe_position receives column then row, so X is the column and Y is the row.
                // isHounsfield chooses hu_value over probe_value for the reading part.
                if (label instanceof PixelValue) {
                    composer.R(905714437);
                    PixelValue sample = (PixelValue) label;
                    int probeY = sample.row;
                    int probeX = sample.column;
                    double reading = sample.value;
                    if (sample.isHounsfield) {
                        composer.R(-1987609201);
                        text = f.a_2.H(R.string.hu_value, new Object[]{reading}, composer) + "   "
                                + f.a_2.H(R.string.probe_position, new Object[]{probeX, probeY}, composer);
                        composer.p(false);
                    } else {
                        composer.R(-1987455348);
                        text = f.a_2.H(R.string.probe_value, new Object[]{reading}, composer) + "   "
                                + f.a_2.H(R.string.probe_position, new Object[]{probeX, probeY}, composer);
                        composer.p(false);
                    }
                    composer.p(false);
                } else if (label.equals(OutsideImage.INSTANCE)) {
                    composer.R(905725892);
                    text = f.a_2.G(R.string.probe_outside, composer);
                    composer.p(false);
                } else {
                    // Any Sample other than PixelValue, OutsideImage and NoReading ends in a
                    // thrown k2.e_2, so a new Sample kind needs its own branch here before it can
                    // reach this panel.
                    if (!label.equals(NoReading.INSTANCE)) {
                        composer.R(905712590);
                        composer.p(false);
                        throw new k2.e_2();
                    }
                    composer.R(905728541);
                    // For NoReading, the string resource in imaging.huProblem is shown when one is
                    // set, and probe_unavailable otherwise.
                    Integer huProblem = imaging.huProblem;
                    text = f.a_2.G(huProblem != null ? huProblem.intValue() : R.string.probe_unavailable, composer);
                    composer.p(false);
                }
                // The readout box uses a fixed background constant and a shape from d0.e_2.a(8).
                // The values 16, 88 and 16 go into the b_2.k call, and the box holds a TextLambda
                // with the text and variant 13.
                long background = o1.g0_2.d(3422552064L);
                d0.d_2 shape = d0.e_2.a(8);
                float side = 16;
                o8_2.a(androidx.compose.foundation.layout.b_2.k(boxScope.a(companion, h1.b_2.e), side, 88, side, 0.0F, 8),
                        shape, background, 0L, 0.0F, 0.0F, null, d1.g_2.b(-409739981, new TextLambda(text, 13), composer),
                        composer, 12583296, 120);
            }
            composer.p(false);
            // dirty >> 3 & 0x70 carries infoPanel's imaging flag (bits 7-9, 256 or 128) into
            // socketStatusRow's imaging slot (bits 4-6): 256 >> 3 = 32. state.tool and the
            // modifier get no bits from here, so socketStatusRow computes those flags itself.
            socketStatusRow(state.tool, imaging, androidx.compose.foundation.layout.b_2.k(boxScope.a(companion,
                    boxAlignment), 6, 56, 0.0F, 0.0F, 12), composer, dirty >> 3 & 0x70);
            Number progress = imaging.mprProgress;
            composer.R(875214411);
            // The progress panel is shown whenever imaging.mprProgress is non-null, and the same
            // test disables the plane chips in mprPanel. Its float value goes into
            // MprProgressContent with viewModel, on a surface colored with the theme's .p and the
            // 0.92 argument.
            if (progress != null) {
                float fraction = progress.floatValue();
                long surfaceColor = o1.r_2.b(0.92F, ((q0.m1_2) composer.k(q0.o1_2.a)).p);
                d0.d_2 shape = ((p7_2) composer.k(q7_2.a)).c;
                o8_2.a(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.b_2.g(boxScope.a(
                        companion, h1.b_2.h), 24), 0.0F, 320, 1), shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                        d1.g_2.b(-161861154, new MprProgressContent(fraction, viewModel), composer), composer,
                        12582912, 120);
            }
            composer.p(false);
            composer.p(true);
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new InfoPanelRestart(viewModel, state, imaging, transform, changed, 5);
        }
    }

    /**
     * Delegates to ViewMathKt.screenToImage with the screen point, two values taken from
     * drawScope.f() through n1.f_2.d and n1.f_2.b, the image size and the transform. The two
     * Number parts of the result are unboxed to floats and combined by m0.e_2.d into the returned
     * long.
     */
    public static final long screenToImageOffset(q1.d_2 drawScope, int imageWidth, int imageHeight,
            ViewTransform transform, float screenX, float screenY) {
        u6.h_2 mapped = app.viewer.render.ViewMathKt.screenToImage(screenX, screenY, n1.f_2.d(drawScope.f()), n1.f_2.b(drawScope.f()), imageWidth,
                imageHeight, transform);
        return m0.e_2.d(((Number) mapped.d).floatValue(), ((Number) mapped.e).floatValue());
    }

    /**
     * Shows a button sized by c_2.m(modifier, 48), with a background from o1.g0_2.c, the shape
     * d0.e_2.a(24) and the fixed ImagingComposables.iconButtonIcon as content. modifier is
     * consumed by those wrapper calls, so only the onClick flag, dirty & 0xe, is passed on to
     * y4_2.i.
     */
    public static final void iconButton(int changed, h1.q_2 modifier, h7.a_2 onClick, v0.o_2 composer) {
        i7.k_2.f("onClick", onClick);
        i7.k_2.f("modifier", modifier);
        composer.T(1708805446);
        int dirty = (composer.h(onClick) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        // 0x13 covers bit 0 and the low bits of the onClick and modifier slots; equality with 18
        // requires both low bits set and bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            y4_2.i(onClick,
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 48),
                    o1.g0_2.c(1711276032), d0.e_2.a(24)), false, null, ImagingComposables.iconButtonIcon, composer,
                    dirty & 0xe | 0x30000, 28);
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ToolbarIconLambda(onClick, modifier, changed);
        }
    }

    /**
     * Collects up to three text lines (slice position with zoom, window width and center, slice
     * thickness) and shows them joined by newlines in one w8.b text with a fixed color. The style
     * is derived from the typography value .o. Each line is added only when its source exists.
     */
    public static final void overlayText(ViewerUiState state, ImagingUiState imaging, DisplayParams display, float zoom,
            h1.q_2 modifier, v0.o_2 composer, int changed) {
        i7.k_2.f("state", state);
        int frameCount = state.frameCount;
        i7.k_2.f("imaging", imaging);
        i7.k_2.f("modifier", modifier);
        composer.T(1161355227);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(imaging) ? 32 : 16)
                | (composer.f(display) ? 256 : 128) | (composer.c(zoom) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.y()) {
            composer.M();
        } else {
            o2.k0 baseStyle = ((b9) composer.k(c9.a)).o;
            long fontSize = x1.c_2.I(10);
            long lineHeight = x1.c_2.I(12);
            o1.j0 shadow = new o1.j0(o1.r_2.b, m0.e_2.d(1.0F, 1.0F), 2.0F);
            // o2.k0.a copies baseStyle with x1.c_2.I(10), x1.c_2.I(12), t2.p_2.c and an o1.j0
            // built from o1.r_2.b, offset (1, 1) and 2.0F. This runs on every pass with no
            // caching.
            o2.k0 style = o2.k0.a(baseStyle, 0L, fontSize, null, t2.p_2.c, 0L, shadow, lineHeight, null, 16637917);
            composer.R(627217496);
            kotlin.collections.builders.ListBuilder lines = u4.i.e();
            composer.R(627217914);
            // Frame numbers are shown 1-based: frameIndex 0 of 20 becomes 1 and 20. The zoom part
            // passes 100 * zoom to f.a_2.E, whose int result is boxed, so zoom 1.5 goes in as
            // 150.0. A frameCount of 0 or less drops the whole line, zoom included.
            if (frameCount > 0) {
                lines.add(f.a_2.H(R.string.slice_of, new Object[]{Integer.valueOf(state.frameIndex + 1),
                        Integer.valueOf(frameCount)}, composer) + "  " + f.a_2.H(R.string.zoom_value,
                        new Object[]{Integer.valueOf(f.a_2.E(100 * zoom))}, composer));
            }
            composer.p(false);
            composer.R(627224028);
            // Width comes before center in the ww_wl_value arguments, and a null display skips
            // this line.
            if (display != null) {
                lines.add(f.a_2.H(R.string.ww_wl_value, new Object[]{Double.valueOf(display.windowWidth),
                        Double.valueOf(display.windowCenter)}, composer));
            }
            composer.p(false);
            Number thickness = imaging.sliceThickness;
            composer.R(627227689);
            // The thickness is unboxed to a double for the string; a null sliceThickness skips the
            // line.
            if (thickness != null) {
                lines.add(f.a_2.H(R.string.slice_thickness_value, new Object[]{Double.valueOf(thickness.doubleValue())},
                        composer));
            }
            composer.p(false);
            kotlin.collections.builders.ListBuilder builtLines = u4.i.d(lines);
            composer.p(false);
            // When no line was added, no w8.b text is emitted at all, so the modifier is then not
            // applied anywhere.
            if (!builtLines.isEmpty()) {
                // dirty >> 9 & 0x70 moves the modifier flag from bits 13-15 to bits 4-6 (16384 >>
                // 9 = 32), matching modifier's position as the second argument of w8.b.
                w8.b(v6.m_2.N(builtLines, "\n", null, null, null, 62), modifier, o1.g0_2.d(4292927712L), 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, style, composer, dirty >> 9 & 0x70 | 0x180, 0, 65528);
            }
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DeferredAction(state, imaging, display, zoom, modifier, changed, 0);
        }
    }

    /**
     * Shows the measurement controls. A warning line appears when imaging.pixelSpacing is null,
     * followed by a row of three buttons. Each button's callback is a ServerActionRunner built
     * around viewModel with the method name undoMeasurement, deleteMeasurement or
     * clearMeasurements. The button contents are the fixed ImagingComposables.composable16, 17 and
     * 18.
     */
    public static final void measureTools(ImagingUiState imaging, ViewerViewModel viewModel, v0.o_2 composer,
            int changed) {
        composer.T(-715076447);
        // Only imaging and viewModel contribute flags, at 4/2 and 32/16; against 0x13, equality
        // with 18 requires both low bits set and bit 0 clear.
        if (((changed | (composer.h(imaging) ? 4 : 2) | (composer.h(viewModel) ? 32 : 16)) & 0x13) == 18
                && composer.y()) {
            composer.M();
        } else {
            t_2 columnPolicy = x.s_2.a(x.k_2.c, h1.b_2.p, composer, 0);
            int compositeKey = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.n_2 companion = h1.n_2.a;
            h1.q_2 materialized = h1.a_2.c(companion, composer);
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
            v0.d_2.S(setLocalMap, localMap, composer);
            f2.h_2 setCompositeKey = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), compositeKey)) {
                a0.u_2.r(compositeKey, composer, compositeKey, setCompositeKey);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.S(setModifier, materialized, composer);
            composer.R(-595512331);
            // The warning depends only on pixelSpacing being null. It is read on every pass and
            // not cached, so it appears or disappears as soon as imaging changes.
            if (imaging.pixelSpacing == null) {
                String warning = f.a_2.G(R.string.measure_no_spacing, composer);
                long warningColor = ((q0.m1_2) composer.k(q0.o1_2.a)).w;
                o2.k0 warningStyle = ((b9) composer.k(c9.a)).l;
                w8.b(warning, androidx.compose.foundation.layout.b_2.h(companion, 8, 2), warningColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, warningStyle, composer, 48, 0, 65528);
            }
            composer.p(false);
            h1.q_2 rowModifier = m0.e_2.G(companion, m0.e_2.O(composer));
            // The button row takes the m0.e_2.G wrapper around m0.e_2.O(composer) and spacing
            // x.k_2.g(4), and reuses the nodeFactory and setter references obtained for the
            // column.
            x.s0_2 rowPolicy = x.r0_2.a(x.k_2.g(4), h1.b_2.m, composer, 6);
            int rowKey = composer.P;
            v0.c1_2 rowLocalMap = composer.m();
            h1.q_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, rowPolicy, composer);
            v0.d_2.S(setLocalMap, rowLocalMap, composer);
            if (composer.O || !i7.k_2.a(composer.H(), rowKey)) {
                a0.u_2.r(rowKey, composer, rowKey, setCompositeKey);
            }
            v0.d_2.S(setModifier, rowMaterialized, composer);
            composer.R(2017313271);
            // Each of the three callbacks is rebuilt only when composer.h(viewModel) is true or
            // the stored value is v0.l_2.a. Apart from the method name string, the only argument
            // that differs between them is the last one, 8, 9 or 10.
            boolean undoChanged = composer.h(viewModel);
            Object rememberedUndo = composer.H();
            v0.n0 empty = v0.l_2.a;
            if (undoChanged || rememberedUndo == empty) {
                ServerActionRunner callback = new ServerActionRunner(0, viewModel, ViewerViewModel.class, "undoMeasurement",
                        "undoMeasurement()V", 0, 0, 8);
                composer.b0(callback);
                rememberedUndo = callback;
            }
            i7.i onUndo = (i7.i) rememberedUndo;
            composer.p(false);
            y4_2.n((h7.a_2) onUndo, null, false, null, null, null, ImagingComposables.composable16, composer, 805306368,
                    510);
            composer.R(2017321465);
            boolean deleteChanged = composer.h(viewModel);
            Object rememberedDelete = composer.H();
            if (deleteChanged || rememberedDelete == empty) {
                ServerActionRunner callback = new ServerActionRunner(0, viewModel, ViewerViewModel.class, "deleteMeasurement",
                        "deleteMeasurement()V", 0, 0, 9);
                composer.b0(callback);
                rememberedDelete = callback;
            }
            i7.i onDelete = (i7.i) rememberedDelete;
            composer.p(false);
            y4_2.n((h7.a_2) onDelete, null, false, null, null, null, ImagingComposables.composable17, composer,
                    805306368, 510);
            composer.R(2017329433);
            boolean clearChanged = composer.h(viewModel);
            Object rememberedClear = composer.H();
            if (clearChanged || rememberedClear == empty) {
                ServerActionRunner callback = new ServerActionRunner(0, viewModel, ViewerViewModel.class, "clearMeasurements",
                        "clearMeasurements()V", 0, 0, 10);
                composer.b0(callback);
                rememberedClear = callback;
            }
            i7.i onClear = (i7.i) rememberedClear;
            composer.p(false);
            y4_2.n((h7.a_2) onClear, null, false, null, null, null, ImagingComposables.composable18, composer, 805306368,
                    510);
            composer.p(true);
            composer.p(true);
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SwitchActionLambda(imaging, viewModel, changed, 1);
        }
    }

    /**
     * Shows one status row: the icon of the tool from toolIconFor, then the modality, plane and
     * tool names joined by " · " in a single text. The row sits on a fixed background constant
     * with shape d0.e_2.a(6) applied to modifier, with 6 and 3 passed to b_2.h.
     */
    public static final void socketStatusRow(ViewerTool tool, ImagingUiState imaging, h1.q_2 modifier, v0.o_2 composer,
            int changed) {
        composer.T(1282601056);
        int dirty;
        // Each slot's flag is computed only when the caller left that slot's bits empty in
        // changed: tool in bits 1-2, imaging in 4-5, modifier in 7-8. infoPanel fills only the
        // imaging slot, so tool and modifier are always checked here when called from there.
        if ((changed & 6) == 0) {
            dirty = (composer.f(tool) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(imaging) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.y()) {
            composer.M();
        } else {
            ToolInfo info = toolIconFor(tool);
            t1.f_2 icon = info.icon;
            int toolLabelRes = info.label;
            // Any modality other than Modality.CT is labelled with mode_mr.
            String modeLabel = f.a_2.G(imaging.mode == Modality.CT ? R.string.mode_ct : R.string.mode_mr, composer);
            Plane plane = imaging.plane;
            composer.R(2005061922);
            // With no plane the middle label stays null, and it is still placed in the array
            // handed to v6.n_2.q before the labels are joined.
            String planeLabel = plane == null ? null : f.a_2.G(app.ui.util.ViewerUtilsKt.getPlaneNameRes(plane), composer);
            composer.p(false);
            long background = o1.g0_2.d(2566914048L);
            float inset = 6;
            h1.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(modifier,
                    background, d0.e_2.a(inset)), inset, 3);
            h1.h_2 verticalAlignment = h1.b_2.n;
            x.s0_2 rowPolicy = x.r0_2.a(x.k_2.a, verticalAlignment, composer, 48);
            int compositeKey = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.q_2 materialized = h1.a_2.c(rowModifier, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(f2.j_2.f, rowPolicy, composer);
            v0.d_2.S(f2.j_2.e, localMap, composer);
            f2.h_2 setCompositeKey = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), compositeKey)) {
                a0.u_2.r(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.S(f2.j_2.d, materialized, composer);
            long textColor = o1.r_2.c;
            // The icon is sized by c_2.m(h1.n_2.a, 14) and uses the same color constant as the
            // text; the x.d_2.a call with c_2.q(4) sits between the icon and the text.
            f4_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(h1.n_2.a, 14), textColor, composer, 3504, 0);
            x.d_2.a(androidx.compose.foundation.layout.c_2.q(4), composer);
            w8.b(v6.m_2.N(v6.n_2.q(new String[]{modeLabel, planeLabel, f.a_2.G(toolLabelRes, composer)}), " \u00b7 ",
                    null, null, null, 62), null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((b9) composer.k(c9.a)).o, composer, 384, 0, 65530);
            composer.p(true);
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new StatusRowLambda(tool, imaging, modifier, changed, 2);
        }
    }

    /**
     * Shows an MPR icon and label followed by one chip per entry of Plane.entries. The chip equal
     * to imaging.plane is marked and given ImagingComposables.checkIcon. A tap goes through a
     * DispatchAction built from viewModel, variant 25 and that plane. When imaging.plane is null,
     * no chip is marked.
     */
    public static final void mprPanel(ImagingUiState imaging, ViewerViewModel viewModel, v0.o_2 composer, int changed) {
        composer.T(2126709305);
        // This test is written the other way round from most methods here: the body runs unless
        // both flags hold their low values and composer.y() is true, and only in that case does
        // the else branch call composer.M().
        if ((((composer.h(imaging) ? 4 : 2) | changed | (composer.h(viewModel) ? 32 : 16)) & 0x13) != 18
                || !composer.y()) {
            h1.n_2 companion = h1.n_2.a;
            h1.q_2 rowModifier = m0.e_2.G(androidx.compose.foundation.layout.c_2.d(companion, 1.0F),
                    m0.e_2.O(composer));
            x.s0_2 rowPolicy = x.r0_2.a(x.k_2.g(6), h1.b_2.n, composer, 54);
            int compositeKey = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.q_2 materialized = h1.a_2.c(rowModifier, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(f2.j_2.f, rowPolicy, composer);
            v0.d_2.S(f2.j_2.e, localMap, composer);
            f2.h_2 setCompositeKey = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), compositeKey)) {
                a0.u_2.r(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.S(f2.j_2.d, materialized, composer);
            t1.f_2 icon = m0.b_2.H();
            String label = f.a_2.G(R.string.mpr, composer);
            long tint = ((q0.m1_2) composer.k(q0.o1_2.a)).s_3;
            f4_2.b(icon, label, androidx.compose.foundation.layout.c_2.m(companion, 20), tint, composer, 384, 0);
            composer.R(-785982453);
            kotlin.enums.EnumEntries planes = Plane.entries;
            planes.getClass();
            // The i7.b_2 object built over Plane.entries is consumed only through hasNext and
            // next, so the chips appear in the order it yields.
            i7.b_2 iterator = new i7.b_2(2, planes);
            while (true) {
                boolean hasNext = iterator.hasNext();
                // enabled is reset to true for each plane and cleared only while
                // imaging.mprProgress is non-null, so all chips share one enabled state at a time.
                boolean enabled = true;
                if (!hasNext) {
                    break;
                }
                Plane plane = (Plane) iterator.next();
                boolean selected;
                if (plane == imaging.plane) {
                    selected = true;
                } else {
                    selected = false;
                }
                // Plane switching is disabled while an MPR volume is being built.
                if (imaging.mprProgress != null) {
                    enabled = false;
                }
                d1.b_2 leadingIcon = selected ? ImagingComposables.checkIcon : null;
                composer.R(2039423797);
                // The click callback is rebuilt when composer.h(viewModel) or composer.f(plane) is
                // true. Its content is a ScreenContentLambda(7, plane) that is constructed on
                // every pass.
                boolean clickChanged = composer.h(viewModel) | composer.f(plane);
                Object remembered = composer.H();
                if (clickChanged || remembered == v0.l_2.a) {
                    remembered = new DispatchAction(viewModel, 25, plane);
                    composer.b0(remembered);
                }
                h7.a_2 onClick = (h7.a_2) remembered;
                composer.p(false);
                q0.l1_2.c(selected, onClick, d1.g_2.b(-195592640, new ScreenContentLambda(7, plane), composer), null, enabled,
                        leadingIcon, null, null, null, null, composer, 384, 4040);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.M();
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SwitchActionLambda(imaging, viewModel, changed, 0);
        }
    }

    /**
     * Shows a reset chip followed by one chip per preset, and marks the preset whose values match
     * the current display. Reset uses a ServerActionRunner named resetWindow. Each preset chip
     * carries an AppLambda semantics object and a DispatchAction built from viewModel, variant 27
     * and that preset.
     */
    public static final void windowPresets(List presets, DisplayParams display, ViewerViewModel viewModel,
            v0.o_2 composer, int changed) {
        composer.T(-581765371);
        if (((changed | (composer.h(presets) ? 4 : 2) | (composer.f(display) ? 32 : 16)
                | (composer.h(viewModel) ? 256 : 128)) & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            WindowPreset current;
            // With a null display no preset can count as current, so no chip is marked.
            if (display != null) {
                List defaults = WindowPresets.presets;
                double level = display.windowCenter;
                double width = display.windowWidth;
                i7.k_2.f("presets", presets);
                Iterator iterator = presets.iterator();
                // A preset is current when both level and width lie within half a unit of the display.
                while (true) {
                    Object found;
                    // The first preset that passes both tests wins, and the loop exits with found
                    // set to it, or to null once the list runs out. Example: display center 40 and
                    // width 400 match a preset of 40.3 and 399.6, but not one with center 40.5,
                    // because the test is strictly less than 0.5.
                    if (iterator.hasNext()) {
                        found = iterator.next();
                        WindowPreset candidate = (WindowPreset) found;
                        if (!(Math.abs(candidate.center - level) < 0.5) || !(Math.abs(candidate.width - width) < 0.5)) {
                            continue;
                        }
                    } else {
                        found = null;
                    }
                    current = (WindowPreset) found;
                    break;
                }
            } else {
                current = null;
            }
            h1.n_2 companion = h1.n_2.a;
            h1.q_2 rowModifier = m0.e_2.G(androidx.compose.foundation.layout.c_2.d(companion, 1.0F),
                    m0.e_2.O(composer));
            x.s0_2 rowPolicy = x.r0_2.a(x.k_2.g(6), h1.b_2.m, composer, 6);
            int compositeKey = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.q_2 materialized = h1.a_2.c(rowModifier, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(f2.j_2.f, rowPolicy, composer);
            v0.d_2.S(f2.j_2.e, localMap, composer);
            f2.h_2 setCompositeKey = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), compositeKey)) {
                a0.u_2.r(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.S(f2.j_2.d, materialized, composer);
            composer.R(-253107447);
            boolean resetChanged = composer.h(viewModel);
            Object rememberedReset = composer.H();
            v0.n0 empty = v0.l_2.a;
            // Rebuilt only when composer.h(viewModel) is true; variant 11 and the resetWindow name
            // set this callback apart from those in measureTools. The reset chip always comes
            // first and shows ImagingComposables.resetLabel.
            if (resetChanged || rememberedReset == empty) {
                ServerActionRunner callback = new ServerActionRunner(0, viewModel, ViewerViewModel.class, "resetWindow",
                        "resetWindow()V", 0, 0, 11);
                composer.b0(callback);
                rememberedReset = callback;
            }
            i7.i onResetReference = (i7.i) rememberedReset;
            composer.p(false);
            h7.a_2 onReset = (h7.a_2) onResetReference;
            d1.b_2 resetLabel = ImagingComposables.resetLabel;
            q0.l1_2.a(onReset, resetLabel, false, null, null, null, null, composer, 48);
            composer.R(-253102955);
            Iterator presetIterator = presets.iterator();
            // unnamedCount counts only the presets that end up with neither a resource name nor a
            // headerName. With [named, unnamed, unnamed], the two fallbacks receive 1 and 2. The
            // count depends on list order and starts again from 0 on each pass.
            int unnamedCount = 0;
            while (presetIterator.hasNext()) {
                WindowPreset preset = (WindowPreset) presetIterator.next();
                // Names are resolved in this order: the string resource from getPresetNameRes,
                // then preset.headerName, then the numbered preset_header string.
                Number nameRes = app.ui.util.ViewerUtilsKt.getPresetNameRes(preset);
                composer.R(-253101932);
                String name;
                if (nameRes == null) {
                    name = null;
                } else {
                    name = f.a_2.G(nameRes.intValue(), composer);
                }
                composer.p(false);
                if (name == null) {
                    name = preset.headerName;
                }
                composer.R(-253102261);
                if (name == null) {
                    Object[] args = new Object[1];
                    unnamedCount++;
                    args[0] = unnamedCount;
                    name = f.a_2.H(R.string.preset_header, args, composer);
                }
                composer.p(false);
                // Selection uses equals against current, so any preset equal to the matched one is
                // marked, not only the object found by the search.
                boolean selected = preset.equals(current);
                d1.b_2 leadingIcon = selected ? ImagingComposables.presetCheckIcon : null;
                composer.R(2082300623);
                // AppLambda(name, 9, preset) is rebuilt when the name or the preset differs. A
                // fallback name depends on unnamedCount, so moving presets within the list can
                // rebuild it.
                boolean semanticsChanged = composer.f(name) | composer.h(preset);
                Object rememberedSemantics = composer.H();
                if (semanticsChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new AppLambda(name, 9, preset);
                    composer.b0(rememberedSemantics);
                }
                h7.c_2 semantics = (h7.c_2) rememberedSemantics;
                composer.p(false);
                h1.q_2 chipModifier = m2.m_2.a(companion, false, semantics);
                composer.R(2082292718);
                // The click callback is rebuilt when composer.h reports a change in viewModel or
                // preset. The chip content, TextLambda(name, 14), is constructed on every pass.
                boolean clickChanged = composer.h(viewModel) | composer.h(preset);
                Object rememberedClick = composer.H();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new DispatchAction(viewModel, 27, preset);
                    composer.b0(rememberedClick);
                }
                h7.a_2 onClick = (h7.a_2) rememberedClick;
                composer.p(false);
                q0.l1_2.c(selected, onClick, d1.g_2.b(-1777704380, new TextLambda(name, 14), composer), chipModifier,
                        false, leadingIcon, null, null, null, null, composer, 384, 4048);
            }
            composer.p(false);
            composer.p(true);
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeContentLambda3(presets, display, viewModel, changed, 9);
        }
    }

    /**
     * Shows the series as a list through u4.i.b with one list state from y.u_2.a. It scrolls
     * toward the selected series through a q0.o2_2 object run by v0.d_2.e, and builds the items
     * with a FileListLambda over the series, the selection, onSelect and the thumbnails.
     */
    public static final void seriesStrip(List series, String selectedUid, Map thumbnails, h7.c_2 onSelect,
            h1.q_2 modifier, v0.o_2 composer, int changed) {
        i7.k_2.f("series", series);
        i7.k_2.f("thumbnails", thumbnails);
        i7.k_2.f("onSelect", onSelect);
        composer.T(243803760);
        int dirty = changed | (composer.h(series) ? 4 : 2) | (composer.f(selectedUid) ? 32 : 16)
                | (composer.h(thumbnails) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024);
        if ((dirty & 0x2493) != 9362 || !composer.y()) {
            y.r_2 listState = y.u_2.a(0, composer, 3);
            Iterator iterator = series.iterator();
            // selectedIndex ends as the position of the first item whose uid matches selectedUid
            // under i7.k_2.a, or -1 when no item matches. For uids [a, b, c] and selectedUid b it
            // is 1; for an unknown uid it is -1.
            int selectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                if (i7.k_2.a(((SeriesItem) iterator.next()).uid, selectedUid)) {
                    break;
                }
                selectedIndex++;
            }
            // The boxed index is the key given to v0.d_2.e. The q0.o2_2 object is rebuilt only
            // when the index or listState differs, so choosing another series that lands on the
            // same index leaves both the key and the cached object unchanged.
            Integer selectedKey = selectedIndex;
            composer.R(837221109);
            boolean scrollChanged = composer.d(selectedIndex) | composer.f(listState);
            Object rememberedScroll = composer.H();
            v0.n0 empty = v0.l_2.a;
            if (scrollChanged || rememberedScroll == empty) {
                rememberedScroll = new q0.o2_2(selectedIndex, listState, null, 1);
                composer.b0(rememberedScroll);
            }
            h7.e_2 scrollToSelected = (h7.e_2) rememberedScroll;
            composer.p(false);
            v0.d_2.e(scrollToSelected, selectedKey, composer);
            float inset = 8;
            x.m0_2 padding = new x.m0_2(inset, inset, inset, inset);
            x.h_2 arrangement = x.k_2.g(6);
            composer.R(837230853);
            // (dirty & 0x70) == 32 tests the selectedUid slot and (dirty & 0x1c00) == 2048 tests
            // the onSelect slot; series and thumbnails are checked again directly. FileListLambda
            // captures all four values plus the variant 3.
            boolean itemsChanged = composer.h(series) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048
                    | composer.h(thumbnails);
            Object rememberedItems = composer.H();
            if (itemsChanged || rememberedItems == empty) {
                FileListLambda items = new FileListLambda(series, selectedUid, onSelect, thumbnails, 3);
                composer.b0(items);
                rememberedItems = items;
            }
            h7.c_2 content = (h7.c_2) rememberedItems;
            composer.p(false);
            u4.i.b(modifier, listState, padding, arrangement, null, null, false, content, composer, 24966, 232);
        } else {
            composer.M();
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DeferredCallback(series, selectedUid, thumbnails, onSelect, modifier, changed, 2);
        }
    }

    /**
     * Shows the series list inside p5_2.a. onDismiss is its first argument and p5_2.f(6, 2,
     * composer, false) its third, and the content is a ComposeContent holding the series, the
     * selection, the thumbnails, both callbacks and the variant 5.
     */
    public static final void seriesSheet(List series, String selectedUid, Map thumbnails, h7.c_2 onSelect,
            h7.a_2 onDismiss, v0.o_2 composer, int changed) {
        i7.k_2.f("series", series);
        i7.k_2.f("thumbnails", thumbnails);
        i7.k_2.f("onSelect", onSelect);
        i7.k_2.f("onDismiss", onDismiss);
        composer.T(-1525048282);
        int dirty = changed | (composer.h(series) ? 4 : 2) | (composer.f(selectedUid) ? 32 : 16)
                | (composer.h(thumbnails) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024);
        // onDismiss takes bits 13-15 of dirty2. dirty2 >> 12 & 0xe moves it down to bits 1-3
        // (16384 >> 12 = 4), matching its first-argument position in p5_2.a.
        int dirty2 = (composer.h(onDismiss) ? 16384 : 8192) | dirty;
        if ((dirty2 & 0x2493) == 9362 && composer.y()) {
            composer.M();
        } else {
            p5_2.a(onDismiss, null, p5_2.f(6, 2, composer, false), 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    d1.g_2.b(-729692119, new ComposeContent(series, selectedUid, thumbnails, onSelect, onDismiss, 5),
                            composer), composer, dirty2 >> 12 & 0xe, 4090);
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DeferredCallback(series, selectedUid, thumbnails, onSelect, onDismiss, changed);
        }
    }

    /**
     * Shows a "slice N of M" label above a full-width track. The track's height argument is 32, it
     * carries a semantics label, it reacts to two SliderSemantics gesture objects and it is drawn
     * by MarkerCanvas. onChange is only passed into the gesture objects; this method never calls
     * it.
     */
    public static final void sliceSlider(int frameIndex, int frameCount, h7.c_2 onChange, h1.q_2 modifier,
            v0.o_2 composer, int changed) {
        composer.T(586770745);
        int dirty = changed | (composer.d(frameIndex) ? 4 : 2) | (composer.d(frameCount) ? 32 : 16)
                | (composer.h(onChange) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.M();
        } else {
            v0.c2 colorSchemeLocal = q0.o1_2.a;
            long primaryColor = ((q0.m1_2) composer.k(colorSchemeLocal)).a;
            long trackColor = ((q0.m1_2) composer.k(colorSchemeLocal)).r;
            // maxIndex is frameCount - 1 but never below 1: 20 frames give 19, while 1 frame gives
            // 0 and 0 frames give -1, both raised to 1. The value handed to the gesture and draw
            // objects is therefore always at least 1.
            int maxIndex = frameCount - 1;
            if (maxIndex < 1) {
                maxIndex = 1;
            }
            // edgeInset 9 is given to both gesture objects and to MarkerCanvas, so changing it
            // here changes all three together.
            float edgeInset = 9;
            // The label shows frameIndex + 1, so index 0 of 20 reads as 1 of 20; the same string
            // is reused as the track's semantics text below.
            String label = f.a_2.H(R.string.slice_of, new Object[]{frameIndex + 1, frameCount}, composer);
            h1.g_2 horizontalAlignment = h1.b_2.q;
            t_2 columnPolicy = x.s_2.a(x.k_2.c, horizontalAlignment, composer, 48);
            int compositeKey = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.q_2 materialized = h1.a_2.c(modifier, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(f2.j_2.f, columnPolicy, composer);
            v0.d_2.S(f2.j_2.e, localMap, composer);
            f2.h_2 setCompositeKey = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), compositeKey)) {
                a0.u_2.r(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.S(f2.j_2.d, materialized, composer);
            o2.k0 labelStyle = ((b9) composer.k(c9.a)).n;
            w8.b(label, null, 0L, 0L, null, t2.p_2.c, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65470);
            h1.q_2 trackModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(h1.n_2.a, 1.0F), 32);
            composer.R(-664184202);
            boolean labelChanged = composer.f(label);
            Object rememberedSemantics = composer.H();
            v0.n0 empty = v0.l_2.a;
            // StringUpdate(label, 22) is rebuilt only when the label text differs, which happens
            // when frameIndex or frameCount changes.
            if (labelChanged || rememberedSemantics == empty) {
                rememberedSemantics = new StringUpdate(label, 22);
                composer.b0(rememberedSemantics);
            }
            h7.c_2 semantics = (h7.c_2) rememberedSemantics;
            composer.p(false);
            h1.q_2 semanticModifier = m2.m_2.a(trackModifier, false, semantics);
            // Both gesture keys are the boxed frameCount only; a new onChange or maxIndex produces
            // a new gesture object under the same key.
            Integer tapKey = frameCount;
            composer.R(-664181775);
            int countMask = dirty & 0x70;
            int callbackMask = dirty & 0x380;
            // countMask == 32 is frameCount's flag and callbackMask == 256 is onChange's.
            // frameIndex is not a trigger, because neither gesture object captures it.
            boolean tapChanged = countMask == 32 | callbackMask == 256 | composer.d(maxIndex);
            Object rememberedTap = composer.H();
            if (tapChanged || rememberedTap == empty) {
                SliderSemantics gesture = new SliderSemantics(frameCount, onChange, edgeInset, maxIndex, null, 0);
                composer.b0(gesture);
                rememberedTap = gesture;
            }
            h7.e_2 tapGesture = (h7.e_2) rememberedTap;
            composer.p(false);
            h1.q_2 tapModifier = z1.v_2.a(semanticModifier, tapKey, tapGesture);
            Integer dragKey = frameCount;
            composer.R(-664177361);
            boolean dragChanged = countMask == 32 | callbackMask == 256 | composer.d(maxIndex);
            Object rememberedDrag = composer.H();
            if (dragChanged || rememberedDrag == empty) {
                // Built from the same inputs as the tap object, with variant 1 instead of 0, and
                // chained after it on tapModifier.
                SliderSemantics gesture = new SliderSemantics(frameCount, onChange, edgeInset, maxIndex, null, 1);
                composer.b0(gesture);
                rememberedDrag = gesture;
            }
            h7.e_2 dragGesture = (h7.e_2) rememberedDrag;
            composer.p(false);
            h1.q_2 dragModifier = z1.v_2.a(tapModifier, dragKey, dragGesture);
            composer.R(-664168654);
            // (dirty & 0xe) == 4 is frameIndex's flag. MarkerCanvas captures frameIndex, so unlike
            // the gestures it is rebuilt when the index moves, as well as when the count, maxIndex
            // or either theme color changes.
            boolean drawChanged = (dirty & 0xe) == 4 | countMask == 32 | composer.d(maxIndex) | composer.e(trackColor)
                    | composer.e(primaryColor);
            Object rememberedDraw = composer.H();
            if (drawChanged || rememberedDraw == empty) {
                MarkerCanvas drawer = new MarkerCanvas(edgeInset, frameCount, frameIndex, maxIndex, trackColor,
                        primaryColor);
                composer.b0(drawer);
                rememberedDraw = drawer;
            }
            h7.c_2 onDraw = (h7.c_2) rememberedDraw;
            composer.p(false);
            m0.b_2.d(0, dragModifier, onDraw, composer);
            composer.p(true);
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SwitchableContent(frameIndex, frameCount, onChange, modifier, changed, 0);
        }
    }

    /**
     * Lays out the label, a decrease button, the current value and an increase button in one row.
     * Both buttons wrap the same onStep and differ only in their ArchiveTask variant, their
     * ComposeLambda variant and their label resource.
     */
    public static final void valueAdjuster(int labelRes, Double value, int decreaseLabelRes, int increaseLabelRes,
            h7.c_2 onStep, v0.o_2 composer, int changed) {
        composer.T(-326566086);
        int dirty = changed | (composer.d(labelRes) ? 4 : 2) | (composer.f(value) ? 32 : 16)
                | (composer.d(decreaseLabelRes) ? 256 : 128) | (composer.d(increaseLabelRes) ? 2048 : 1024)
                | (composer.h(onStep) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.y()) {
            composer.M();
        } else {
            h1.h_2 verticalAlignment = h1.b_2.n;
            x.s0_2 rowPolicy = x.r0_2.a(x.k_2.a, verticalAlignment, composer, 48);
            int compositeKey = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.n_2 companion = h1.n_2.a;
            h1.q_2 materialized = h1.a_2.c(companion, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(f2.j_2.f, rowPolicy, composer);
            v0.d_2.S(f2.j_2.e, localMap, composer);
            f2.h_2 setCompositeKey = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), compositeKey)) {
                a0.u_2.r(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.S(f2.j_2.d, materialized, composer);
            String label = f.a_2.G(labelRes, composer);
            v0.c2 typographyLocal = c9.a;
            o2.k0 labelStyle = ((b9) composer.k(typographyLocal)).m;
            float gap = 4;
            w8.b(label, androidx.compose.foundation.layout.b_2.k(companion, 0.0F, 0.0F, gap, 0.0F, 11), 0L, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 65532);
            composer.R(961287550);
            // stepMask isolates onStep's slot, bits 13-15. A value of 16384 there means
            // composer.h(onStep) was true, which rebuilds both ArchiveTask objects. The two label
            // resources are not keys; they only go into the ComposeLambda contents, which are
            // constructed on every pass.
            int stepMask = dirty & 0xe000;
            int decreaseChanged = stepMask == 16384 ? 1 : 0;
            Object rememberedDecrease = composer.H();
            v0.n0 empty = v0.l_2.a;
            if (decreaseChanged != 0 || rememberedDecrease == empty) {
                // Variants 10 and 11 of ArchiveTask are what set the two buttons apart; both wrap
                // the same onStep.
                rememberedDecrease = new ArchiveTask(10, onStep);
                composer.b0(rememberedDecrease);
            }
            h7.a_2 onDecrease = (h7.a_2) rememberedDecrease;
            composer.p(false);
            y4_2.l(onDecrease, null, false, null, null, null,
                    d1.g_2.b(-1982290369, new ComposeLambda(decreaseLabelRes, 0), composer), composer, 12582912);
            String valueText;
            // f.a_2.D yields an int here, so the text never shows a fractional part. A null value
            // shows an en dash instead, which is what windowLevelPanel produces when display is
            // null.
            if (value == null || (valueText = Integer.valueOf(f.a_2.D(value.doubleValue())).toString()) == null) {
                valueText = "\u2013";
            }
            o2.k0 valueStyle = ((b9) composer.k(typographyLocal)).h;
            // The value text uses the typography value .h, the width argument 56 and t2.p_2.c, so
            // it does not take its size from the label.
            w8.b(valueText, androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.r(companion,
                    56, 0.0F, 2), gap, 0.0F, 2), 0L, 0L, null, t2.p_2.c, 0L, null, 0L, 0, false, 1, 0, valueStyle,
                    composer, 48, 3072, 57276);
            composer.R(961300317);
            int increaseChanged = stepMask == 16384 ? 1 : 0;
            Object rememberedIncrease = composer.H();
            if (increaseChanged != 0 || rememberedIncrease == empty) {
                // Same rebuild condition as the decrease callback, since it uses the same stepMask
                // test.
                rememberedIncrease = new ArchiveTask(11, onStep);
                composer.b0(rememberedIncrease);
            }
            h7.a_2 onIncrease = (h7.a_2) rememberedIncrease;
            composer.p(false);
            y4_2.l(onIncrease, null, false, null, null, null,
                    d1.g_2.b(204879222, new ComposeLambda(increaseLabelRes, 1), composer), composer, 12582912);
            composer.p(true);
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new OverlayLambda(labelRes, value, decreaseLabelRes, increaseLabelRes, onStep, changed);
        }
    }

    /**
     * Ties a WindowFlagEffect built from the current View and enabled to v0.d_2.c, keyed on the
     * boxed enabled value. The effect object is rebuilt when enabled's flag is 4 or composer.h
     * reports a different View.
     */
    public static final void keepScreenOn(boolean enabled, v0.o_2 composer, int changed) {
        composer.T(-76152967);
        int dirty = (composer.g(enabled) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            Boolean key = enabled;
            composer.R(29051201);
            boolean effectChanged = (dirty & 0xe) == 4 | composer.h(view);
            Object remembered = composer.H();
            if (effectChanged || remembered == v0.l_2.a) {
                remembered = new WindowFlagEffect(view, enabled);
                composer.b0(remembered);
            }
            h7.c_2 effect = (h7.c_2) remembered;
            composer.p(false);
            v0.d_2.c(key, effect, composer);
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ToggleAction(changed, 2, enabled);
        }
    }

    public static final void toolSelector(ViewerTool activeTool, ImagingUiState imaging, ViewerViewModel viewModel,
            v0.o_2 composer, int changed) {
        composer.T(-112422699);
        if (((changed | (composer.f(activeTool) ? 4 : 2) | (composer.h(imaging) ? 32 : 16)
                | (composer.h(viewModel) ? 256 : 128)) & 0x93) != 146 || !composer.y()) {
            // STACK, WINDOW, PAN and MEASURE always appear, in that order, and PROBE is appended
            // last only for CT. If activeTool is PROBE while the mode is not CT, no chip is
            // marked, yet the description still names the probe tool.
            kotlin.collections.builders.ListBuilder toolsBuilder = u4.i.e();
            toolsBuilder.add(ViewerTool.STACK);
            toolsBuilder.add(ViewerTool.WINDOW);
            toolsBuilder.add(ViewerTool.PAN);
            toolsBuilder.add(ViewerTool.MEASURE);
            // The HU probe only makes sense for CT.
            if (imaging.mode == Modality.CT) {
                toolsBuilder.add(ViewerTool.PROBE);
            }
            kotlin.collections.builders.ListBuilder tools = u4.i.d(toolsBuilder);
            // description fills tool_active with the active tool's label from toolIconFor. It is
            // attached to the whole row through StringUpdate variant 21, which is rebuilt only
            // when the text differs.
            String description = f.a_2.H(R.string.tool_active,
                    new Object[]{f.a_2.G(toolIconFor(activeTool).label, composer)}, composer);
            h1.n_2 companion = h1.n_2.a;
            h1.q_2 rowModifier = m0.e_2.G(androidx.compose.foundation.layout.c_2.d(companion, 1.0F),
                    m0.e_2.O(composer));
            composer.R(229396575);
            boolean descriptionChanged = composer.f(description);
            Object rememberedSemantics = composer.H();
            v0.n0 empty = v0.l_2.a;
            if (descriptionChanged || rememberedSemantics == empty) {
                rememberedSemantics = new StringUpdate(description, 21);
                composer.b0(rememberedSemantics);
            }
            h7.c_2 semantics = (h7.c_2) rememberedSemantics;
            composer.p(false);
            h1.q_2 semanticModifier = m2.m_2.a(rowModifier, false, semantics);
            x.s0_2 rowPolicy = x.r0_2.a(x.k_2.g(6), h1.b_2.m, composer, 6);
            int compositeKey = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.q_2 materialized = h1.a_2.c(semanticModifier, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(f2.j_2.f, rowPolicy, composer);
            v0.d_2.S(f2.j_2.e, localMap, composer);
            f2.h_2 setCompositeKey = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), compositeKey)) {
                a0.u_2.r(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.S(f2.j_2.d, materialized, composer);
            composer.R(-151933123);
            ListIterator iterator = tools.listIterator(0);
            while (true) {
                ListIterator toolIterator = iterator;
                boolean hasNext = toolIterator.hasNext();
                boolean selected = true;
                if (!hasNext) {
                    break;
                }
                ViewerTool tool = (ViewerTool) toolIterator.next();
                // toolIconFor returns a new ToolInfo on each call, so this method creates one for
                // the description and one per chip on every pass, while the icons inside are the
                // cached ones.
                ToolInfo info = toolIconFor(tool);
                // ViewerTool is an enum, so comparing references with activeTool is the same as
                // comparing by equality.
                if (tool != activeTool) {
                    selected = false;
                }
                h1.q_2 chipModifier = androidx.compose.foundation.layout.c_2.g(companion, 40, 0.0F, 2);
                composer.R(-1590326351);
                // The click callback, a DispatchAction built from viewModel, variant 26 and the
                // tool, is rebuilt when composer.h(viewModel) or composer.f(tool) is true. The
                // label and leading content, ScreenContentLambda(8, info) and ActionLambda(2,
                // info, selected), are constructed on every pass.
                boolean clickChanged = composer.h(viewModel) | composer.f(tool);
                Object rememberedClick = composer.H();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new DispatchAction(viewModel, 26, tool);
                    composer.b0(rememberedClick);
                }
                h7.a_2 onClick = (h7.a_2) rememberedClick;
                composer.p(false);
                q0.l1_2.c(selected, onClick, d1.g_2.b(-1416283795, new ScreenContentLambda(8, info), composer), chipModifier,
                        false, d1.g_2.b(-264788624, new ActionLambda(2, info, selected), composer), null, null, null,
                        null, composer, 200064, 4048);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.M();
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeContentLambda3(activeTool, imaging, viewModel, changed, 8);
        }
    }

    /**
     * Stacks a full-width row with the width and level adjusters above the preset chips. The
     * adjusters receive display.windowWidth and display.windowCenter, or null when display is
     * null, which shows a dash. The preset chips are emitted only when imaging.presets is
     * non-empty.
     */
    public static final void windowLevelPanel(ImagingUiState imaging, DisplayParams display, ViewerViewModel viewModel,
            v0.o_2 composer, int changed) {
        composer.T(-381885225);
        int dirty = changed | (composer.h(imaging) ? 4 : 2) | (composer.f(display) ? 32 : 16)
                | (composer.h(viewModel) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            t_2 columnPolicy = x.s_2.a(x.k_2.g(2), h1.b_2.p, composer, 6);
            int compositeKey = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.n_2 companion = h1.n_2.a;
            h1.q_2 materialized = h1.a_2.c(companion, composer);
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
            v0.d_2.S(setLocalMap, localMap, composer);
            f2.h_2 setCompositeKey = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), compositeKey)) {
                a0.u_2.r(compositeKey, composer, compositeKey, setCompositeKey);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.S(setModifier, materialized, composer);
            h1.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            x.s0_2 rowPolicy = x.r0_2.a(x.k_2.f, h1.b_2.n, composer, 54);
            int rowKey = composer.P;
            v0.c1_2 rowLocalMap = composer.m();
            h1.q_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, rowPolicy, composer);
            v0.d_2.S(setLocalMap, rowLocalMap, composer);
            if (composer.O || !i7.k_2.a(composer.H(), rowKey)) {
                a0.u_2.r(rowKey, composer, rowKey, setCompositeKey);
            }
            v0.d_2.S(setModifier, rowMaterialized, composer);
            Double windowWidth = display != null ? Double.valueOf(display.windowWidth) : null;
            composer.R(762601996);
            boolean widthChanged = composer.h(viewModel);
            Object rememberedWidth = composer.H();
            v0.n0 empty = v0.l_2.a;
            // Both ViewerCallback objects are keyed only on viewModel; display changes reach the
            // adjusters through the value argument, not through these callbacks.
            if (widthChanged || rememberedWidth == empty) {
                // Variant 0 of ViewerCallback goes to the width adjuster and variant 1 to the
                // level adjuster. Each is rebuilt only when viewModel changes.
                rememberedWidth = new ViewerCallback(viewModel, 0);
                composer.b0(rememberedWidth);
            }
            h7.c_2 onWidthStep = (h7.c_2) rememberedWidth;
            composer.p(false);
            // valueAdjuster receives 0 for changed, so each of its flags comes from its own
            // composer checks rather than from this method's mask.
            valueAdjuster(R.string.ww, windowWidth, R.string.ww_decrease, R.string.ww_increase, onWidthStep, composer, 0);
            Double windowLevel = display != null ? Double.valueOf(display.windowCenter) : null;
            composer.R(762606188);
            boolean levelChanged = composer.h(viewModel);
            Object rememberedLevel = composer.H();
            if (levelChanged || rememberedLevel == empty) {
                rememberedLevel = new ViewerCallback(viewModel, 1);
                composer.b0(rememberedLevel);
            }
            h7.c_2 onLevelStep = (h7.c_2) rememberedLevel;
            composer.p(false);
            valueAdjuster(R.string.wl, windowLevel, R.string.wl_decrease, R.string.wl_increase, onLevelStep, composer, 0);
            composer.p(true);
            composer.R(1739135676);
            if (!imaging.presets.isEmpty()) {
                // dirty & 0x3f0 keeps bits 4-9, the display (32/16) and viewModel (256/128) slots,
                // which sit at the same positions in windowPresets. Bits 0-3 are cleared because
                // there the first slot is the preset list taken from imaging, not the imaging
                // object this mask describes.
                windowPresets(imaging.presets, display, viewModel, composer, dirty & 0x3f0);
            }
            composer.p(false);
            composer.p(true);
        }
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeContentLambda3(imaging, display, viewModel, changed, 10);
        }
    }

    // Maps a position along a track with equal insets at both ends to an index in [0, count].
    public static final int valueToSliceIndex(int count, float position, int length, float inset) {
        // usable is the track length minus both insets, and below 1 the divisor is raised to 1 so
        // a tiny track still gives a finite ratio. Example: count 19, length 200 and inset 9 give
        // usable 182. Position 100 gives 91 / 182 * 19 = 9.5, which then goes through f.a_2.E and
        // the m0.c_2.q call with bounds 0 and count.
        float usable = length - 2 * inset;
        return m0.c_2.q(f.a_2.E((position - inset) / (usable < 1.0F ? 1.0F : usable) * count), 0, count);
    }

    // Icon and label for each tool; the vector icons are built once and cached.
    public static final ToolInfo toolIconFor(ViewerTool tool) {
        // This branches on ViewerTool ordinal positions. Ordinal 1 gets the window icon, 2 pan, 4
        // measure and 5 HU; every other ordinal, including 0, 3 and any later addition, falls
        // through to the slices icon. Reordering or inserting ViewerTool constants therefore changes
        // which icon and label a tool gets, with no error.
        int ordinal = tool.ordinal();
        // The four cached icons live in static fields of other classes: m0.c_2.g, q8.j_2.g,
        // m0.b_2.g and m0.b_2.c. Each branch builds its vector only while its field is null and
        // then stores it, so later calls return that same stored object inside a new ToolInfo.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        // Default branch: the "Filled.SwipeVertical" vector built from fixed path
                        // commands with a fill from o1.r_2.b, labelled tool_slices.
                        t1.f_2 swipeIcon = m0.c_2.g;
                        if (swipeIcon == null) {
                            t1.e_2 builder = new t1.e_2("Filled.SwipeVertical", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int defaultFillType = t1.g0_2.a;
                            long black = o1.r_2.b;
                            o1.m0_2 fill = new o1.m0_2(black);
                            r.x1_2 path = new r.x1_2(1);
                            path.i(1.0F, 3.5F);
                            path.f(2.02F);
                            path.c(1.13F, 5.82F, 0.0F, 8.78F, 0.0F, 12.0F);
                            path.k(1.13F, 6.18F, 3.02F, 8.5F);
                            path.e(1.0F);
                            path.m(22.0F);
                            path.f(5.0F);
                            path.n(-5.0F);
                            path.e(4.5F);
                            path.n(2.91F);
                            path.d(-1.86F, -2.11F, -3.0F, -4.88F, -3.0F, -7.91F);
                            path.k(1.14F, -5.79F, 3.0F, -7.91F);
                            path.m(7.0F);
                            path.e(6.0F);
                            path.m(2.0F);
                            path.e(1.0F);
                            path.m(3.5F);
                            path.b();
                            path.i(13.85F, 11.62F);
                            path.h(-2.68F, -5.37F);
                            path.d(-0.37F, -0.74F, -1.27F, -1.04F, -2.01F, -0.67F);
                            path.c(8.41F, 5.96F, 8.11F, 6.86F, 8.48F, 7.6F);
                            path.h(4.81F, 9.6F);
                            path.g(10.05F, 18.0F);
                            path.d(-0.33F, 0.09F, -0.59F, 0.33F, -0.7F, 0.66F);
                            path.g(9.0F, 19.78F);
                            path.h(6.19F, 2.25F);
                            path.d(0.5F, 0.17F, 1.28F, 0.02F, 1.75F, -0.22F);
                            path.h(5.51F, -2.75F);
                            path.d(0.89F, -0.45F, 1.32F, -1.48F, 1.0F, -2.42F);
                            path.h(-1.43F, -4.27F);
                            path.d(-0.27F, -0.82F, -1.04F, -1.37F, -1.9F, -1.37F);
                            path.f(-4.56F);
                            path.d(-0.31F, 0.0F, -0.62F, 0.07F, -0.89F, 0.21F);
                            path.g(13.85F, 11.62F);
                            t1.e_2.a(builder, path.d, fill);
                            swipeIcon = builder.b();
                            m0.c_2.g = swipeIcon;
                        }
                        return new ToolInfo(swipeIcon, R.string.tool_slices);
                    }
                    // Ordinal 5: the "Filled.Colorize" vector cached in q8.j_2.g, labelled
                    // tool_hu.
                    t1.f_2 colorizeIcon = q8.j_2.g;
                    if (colorizeIcon == null) {
                        t1.e_2 builder = new t1.e_2("Filled.Colorize", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = t1.g0_2.a;
                        long black = o1.r_2.b;
                        o1.m0_2 fill = new o1.m0_2(black);
                        r.x1_2 path = new r.x1_2(1);
                        path.i(20.71F, 5.63F);
                        path.h(-2.34F, -2.34F);
                        path.d(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.h(-3.12F, 3.12F);
                        path.h(-1.93F, -1.91F);
                        path.h(-1.41F, 1.41F);
                        path.h(1.42F, 1.42F);
                        path.g(3.0F, 16.25F);
                        path.m(21.0F);
                        path.f(4.75F);
                        path.h(8.92F, -8.92F);
                        path.h(1.42F, 1.42F);
                        path.h(1.41F, -1.41F);
                        path.h(-1.92F, -1.92F);
                        path.h(3.12F, -3.12F);
                        path.d(0.4F, -0.4F, 0.4F, -1.03F, 0.01F, -1.42F);
                        path.b();
                        path.i(6.92F, 19.0F);
                        path.g(5.0F, 17.08F);
                        path.h(8.06F, -8.06F);
                        path.h(1.92F, 1.92F);
                        path.g(6.92F, 19.0F);
                        path.b();
                        t1.e_2.a(builder, path.d, fill);
                        colorizeIcon = builder.b();
                        q8.j_2.g = colorizeIcon;
                    }
                    return new ToolInfo(colorizeIcon, R.string.tool_hu);
                }
                // Ordinal 4: the "Filled.Straighten" vector cached in m0.b_2.g, labelled
                // tool_measure.
                t1.f_2 straightenIcon = m0.b_2.g;
                if (straightenIcon == null) {
                    t1.e_2 builder = new t1.e_2("Filled.Straighten", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = t1.g0_2.a;
                    long black = o1.r_2.b;
                    o1.m0_2 fill = new o1.m0_2(black);
                    r.x1_2 path = new r.x1_2(1);
                    path.i(21.0F, 6.0F);
                    path.g(3.0F, 6.0F);
                    path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.n(8.0F);
                    path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.f(18.0F);
                    path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.g(23.0F, 8.0F);
                    path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.b();
                    path.i(21.0F, 16.0F);
                    path.g(3.0F, 16.0F);
                    path.g(3.0F, 8.0F);
                    path.f(2.0F);
                    path.n(4.0F);
                    path.f(2.0F);
                    path.g(7.0F, 8.0F);
                    path.f(2.0F);
                    path.n(4.0F);
                    path.f(2.0F);
                    path.g(11.0F, 8.0F);
                    path.f(2.0F);
                    path.n(4.0F);
                    path.f(2.0F);
                    path.g(15.0F, 8.0F);
                    path.f(2.0F);
                    path.n(4.0F);
                    path.f(2.0F);
                    path.g(19.0F, 8.0F);
                    path.f(2.0F);
                    path.n(8.0F);
                    path.b();
                    t1.e_2.a(builder, path.d, fill);
                    straightenIcon = builder.b();
                    m0.b_2.g = straightenIcon;
                }
                return new ToolInfo(straightenIcon, R.string.tool_measure);
            }
            // Ordinal 2: the "Filled.OpenWith" vector cached in m0.b_2.c, labelled tool_pan.
            t1.f_2 openWithIcon = m0.b_2.c;
            if (openWithIcon == null) {
                t1.e_2 builder = new t1.e_2("Filled.OpenWith", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = t1.g0_2.a;
                long black = o1.r_2.b;
                o1.m0_2 fill = new o1.m0_2(black);
                r.x1_2 path = new r.x1_2(1);
                path.i(10.0F, 9.0F);
                path.f(4.0F);
                path.g(14.0F, 6.0F);
                path.f(3.0F);
                path.h(-5.0F, -5.0F);
                path.h(-5.0F, 5.0F);
                path.f(3.0F);
                path.n(3.0F);
                path.b();
                path.i(9.0F, 10.0F);
                path.g(6.0F, 10.0F);
                path.g(6.0F, 7.0F);
                path.h(-5.0F, 5.0F);
                path.h(5.0F, 5.0F);
                path.n(-3.0F);
                path.f(3.0F);
                path.n(-4.0F);
                path.b();
                path.i(23.0F, 12.0F);
                path.h(-5.0F, -5.0F);
                path.n(3.0F);
                path.f(-3.0F);
                path.n(4.0F);
                path.f(3.0F);
                path.n(3.0F);
                path.h(5.0F, -5.0F);
                path.b();
                path.i(14.0F, 15.0F);
                path.f(-4.0F);
                path.n(3.0F);
                path.g(7.0F, 18.0F);
                path.h(5.0F, 5.0F);
                path.h(5.0F, -5.0F);
                path.f(-3.0F);
                path.n(-3.0F);
                path.b();
                t1.e_2.a(builder, path.d, fill);
                openWithIcon = builder.b();
                m0.b_2.c = openWithIcon;
            }
            return new ToolInfo(openWithIcon, R.string.tool_pan);
        }
        // Ordinal 1: the icon comes from d8.a_2.v(), with no cache field read or written in this
        // method, and is labelled tool_window.
        t1.f_2 windowIcon = d8.a_2.v();
        return new ToolInfo(windowIcon, R.string.tool_window);
    }
}
