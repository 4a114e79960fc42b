/*
 * Builds the image viewer screen from composable functions that share one shape: open a keyed
 * group, fold a check on each argument into a bit mask, then either skip the body or emit it, and
 * finally give the object returned by composer.s() a lambda holding the same arguments.
 * ViewerScreen is the entry point. It obtains a ViewerViewModel, reads its flows into state
 * objects and derives layout flags from the screen size and the MPR mode. It then places
 * ViewerTopBar, ViewerCanvas, InfoOverlay, ViewerOverlay, ViewerContent and the dialogs. A single
 * CommandHandler built there is shared as the action callback of the top bar, the overlay, the
 * content row and the key handler, while scaleIndex maps a track position to a frame index and
 * viewerTextStyle builds the style for labels drawn over the image.
 */
package app.viewer.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.t_2;

import app.frame.w2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.o8_2;
import app.dateinput.p7_2;
import app.dateinput.q7_2;
import app.dateinput.w8;
import app.dateinput.y4_2;
import app.dateinput.z6_2;

import ru.angiografist.viewer.R;

/**
 * Holds only static members; every composable receives its composer and change mask as arguments,
 * so no instance state is involved.
 */
public abstract class ViewerPanelsKt {
	public static final float barHeight;
	/**
	 * 360; ViewerScreen builds the modifier of the side placement of ViewerOverlay from it.
	 */
	public static final float maxPanelHeight;
	/**
	 * Packed colour from o1.g0_2.d, shared by the tag lines in InfoOverlay and the text drawn by
	 * FrameInfoText.
	 */
	public static final long labelColor;

	static {
		// Assigned once, when the class is first initialised.
		barHeight = 40;
		maxPanelHeight = 360;
		labelColor = o1.g0_2.d(0xFFE0E0E0L);
	}

	/**
	 * Draws a surface in colors.surface whose content is FrameInfoPanel holding every argument;
	 * ViewerScreen passes expanded as true for the side placement and false for the one below the
	 * body row.
	 */
	public static final void ViewerOverlay(final ViewerUiState state, final ViewerViewModel viewModel,
			final app.gl.DisplayParams wlRange, float panY, final boolean expanded, final h7.c_2 onExpandedChange,
			final h1.q_2 modifier, v0.o_2 composer, final int changed) {
		composer.T(543477434);
		// Bit pairs per argument: state 2/4, viewModel 16/32, wlRange 128/256, panY 1024/2048,
		// onExpandedChange 65536/131072. expanded (8192) and modifier (524288) get no check here,
		// so those bits can only come from changed; both callers pass 1597440, which sets 8192,
		// 16384, 524288 and 1048576.
		int mask = (changed | (composer.h(state) ? 4 : 2)
				| (composer.h(viewModel) ? 32 : 16)
				| (composer.f(wlRange) ? 256 : 128)
				| (composer.c(panY) ? 2048 : 1024)
				| (composer.h(onExpandedChange) ? 131072 : 65536));
		// 599186 is the low bit of each of the seven pairs with the 1 bit clear, so with 1597440
		// from the caller the body is skipped only when all five checks above returned false and
		// composer.y() is true.
		if (((mask & 0x92493) == 599186) && composer.y()) {
			composer.M();
		} else {
			// The colours are read from telnorio.ThemeKt.DefaultModeLocal each time the body runs,
			// so the surface colour follows that value.
			final app.theme.AppColors colors = (app.theme.AppColors) composer.k(telnorio.ThemeKt.DefaultModeLocal);
			o8_2.a(modifier, null, colors.surface, 0L, 0.0F, 0.0F, null,
					d1.g_2.b(1364092181, new FrameInfoPanel(expanded, state, onExpandedChange, viewModel, colors, wlRange, panY), composer),
					composer, 12582918, 122);
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new ViewerActionLambda(state, viewModel, wlRange, panY, expanded, onExpandedChange, modifier, changed);
		}
	}

	/**
	 * Shows export progress through y4_2.a: onCancel is wrapped in PaywallScreenLambda variant 15,
	 * exportState feeds two ExportProgressContent lambdas (variants 0 and 1), and the first
	 * argument is a ValueProvider(25) that depends on no argument.
	 */
	public static final void ExportDialog(final ExportProgress exportState, final h7.a_2 onCancel,
			v0.o_2 composer, final int changed) {
		composer.T(-1694802597);
		final int mask = (changed | (composer.f(exportState) ? 4 : 2)
				| (composer.h(onCancel) ? 32 : 16));
		// Only two pairs are tested: 0x13 compared with 18 needs 2 and 16 set and the 1 bit clear,
		// which happens when both checks returned false.
		if (((mask & 0x13) == 18) && composer.y()) {
			composer.M();
		} else {
			// dialogProperties is made anew on every run of the body; only emptyDismiss is kept
			// across runs.
			final e3.q_2 dialogProperties = new e3.q_2(4);
			composer.R(2138849630);
			// No key is compared here, so the ValueProvider is created only when the stored value
			// equals v0.l_2.a and is reused after that.
			Object emptyDismiss = composer.H();
			if (emptyDismiss == v0.l_2.a) {
				emptyDismiss = new telnorio.ValueProvider(25);
				composer.b0(emptyDismiss);
			}
			composer.p(false);
			y4_2.a((h7.a_2) emptyDismiss, OverlayComposables.composable10, null,
					d1.g_2.b(-1616863067, new app.paywall.PaywallScreenLambda(onCancel, 15), composer), null,
					d1.g_2.b(1971507623, new ExportProgressContent(exportState, 0), composer),
					d1.g_2.b(-529274328, new ExportProgressContent(exportState, 1), composer),
					null, 0L, 0L, 0L, 0L, 0.0F, dialogProperties, composer, 1772598, 3072, 8084);
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new telnorio.DispatchLambda(changed, 12, exportState, onCancel);
		}
	}

	/**
	 * Wraps a surface around app.ui.SettingsContent variant 2, which receives all five arguments;
	 * in ViewerScreen uiVisible receives isMpr and onBack receives a ToggleAction.
	 */
	public static final void ViewerContent(final ViewerUiState state, final ViewerViewModel viewModel,
			final boolean uiVisible, final h7.a_2 onBack, final h7.c_2 onUiVisibleToggle,
			v0.o_2 composer, final int changed) {
		composer.T(-1980457942);
		final int mask = (changed
				| (composer.h(state) ? 4 : 2)
				| (composer.h(viewModel) ? 32 : 16)
				| (composer.g(uiVisible) ? 256 : 128)
				| (composer.h(onBack) ? 2048 : 1024)
				| (composer.h(onUiVisibleToggle) ? 16384 : 8192));
		// 0x2493 tests one pair per argument: state 2, viewModel 16, uiVisible 128, onBack 1024
		// and onUiVisibleToggle 8192, so the body is skipped only when all five checks returned
		// false and composer.y() is true.
		if (((mask & 0x2493) == 9362) && composer.y()) {
			composer.M();
		} else {
			final app.theme.AppColors colors = (app.theme.AppColors) composer.k(telnorio.ThemeKt.DefaultModeLocal);
			o8_2.a(null, null, colors.surface, 0L, 0.0F, 0.0F, null,
					d1.g_2.b(-1957410683, new app.ui.SettingsContent(uiVisible, state, onBack, onUiVisibleToggle, viewModel, 2), composer),
					composer, 12582912, 123);
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new app.ui2.ViewerContentLambda(state, viewModel, uiVisible, onBack, onUiVisibleToggle, changed);
		}
	}

	/**
	 * Builds a slider from two pointer handlers that report through onFrameChanged and a
	 * CrosshairDrawer that draws current against maxIndex.
	 */
	public static final void FrameSlider(final int current, final int total, final h7.c_2 onFrameChanged,
			final h1.q_2 modifier, v0.o_2 composer, final int changed) {
		composer.T(853072410);
		int mask = changed;
		mask |= composer.d(current) ? 4 : 2;
		mask |= composer.d(total) ? 32 : 16;
		mask |= composer.h(onFrameChanged) ? 256 : 128;
		// modifier gets no check, so the 1024 bit that 0x493 tests must come from changed.
		if (((mask & 0x493) == 1170) && composer.y()) {
			composer.M();
		} else {
			v0.c2 localColors = q0.o1_2.a;
			long surfaceColor = ((q0.m1_2) composer.k(localColors)).a;
			long primaryColor = ((q0.m1_2) composer.k(localColors)).r;
			// maxIndex is never below 1: total 0 or 1 gives 1, and total 24 gives 23, so neither
			// the handlers nor the drawer receive 0 from it.
			int maxIndex = total - 1;
			if (maxIndex < 1) {
				maxIndex = 1;
			}
			// trackHeight of 6 goes unchanged to both ModelUpdater objects and the
			// CrosshairDrawer, so all three work with the same value.
			final float trackHeight = 6;
			h1.q_2 paddedModifier = androidx.compose.foundation.layout.c_2.e(modifier, 24);
			composer.R(1097066874);
			// (mask & 0x380) == 256 holds when composer.h(onFrameChanged) returned true and
			// changed set neither 128 nor 512 in that pair; a true result of the maxIndex check
			// also builds a new handler.
			boolean changedA = ((mask & 0x380) == 256) | composer.d(maxIndex);
			Object stateA = composer.H();
			if (changedA || stateA == v0.l_2.a) {
				stateA = new ModelUpdater(onFrameChanged, trackHeight, maxIndex, 0);
				composer.b0(stateA);
			}
			composer.p(false);
			// The last ModelUpdater argument, 0 here and 1 below, is the only difference between the two
			// handlers. The second one wraps the modifier returned by the first.
			h1.q_2 pointerModifier = z1.v_2.a(paddedModifier, total, stateA);
			composer.R(1097071528);
			boolean changedB = ((mask & 0x380) == 256) | composer.d(maxIndex);
			Object stateB = composer.H();
			if (changedB || stateB == v0.l_2.a) {
				stateB = new ModelUpdater(onFrameChanged, trackHeight, maxIndex, 1);
				composer.b0(stateB);
			}
			composer.p(false);
			h1.q_2 frameModifier = z1.v_2.a(pointerModifier, total, stateB);
			composer.R(1097078955);
			// The drawer is rebuilt when the current pair equals 4, when the maxIndex check
			// returns true, or when either colour check returns true; total affects it only
			// through maxIndex.
			boolean changedC = ((mask & 0xE) == 4) | composer.d(maxIndex)
					| composer.e(primaryColor) | composer.e(surfaceColor);
			Object stateC = composer.H();
			if (changedC || stateC == v0.l_2.a) {
				stateC = new CrosshairDrawer(trackHeight, current, maxIndex, primaryColor, surfaceColor);
				composer.b0(stateC);
			}
			composer.p(false);
			m0.b_2.d(0, frameModifier, (h7.c_2) stateC, composer);
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new SwitchableContent(current, total, onFrameChanged, modifier, changed, 1);
		}
	}

	/**
	 * Places an app.gl.GlView through androidx.compose.ui.viewinterop.a_2.b and stacks two pointer
	 * blocks after it, one for taps and one driven by the ThumbnailSizer object; three v1_2
	 * effects and one lifecycle callback connect glView with viewModel.
	 */
	public static final void ViewerCanvas(final ViewerViewModel viewModel, final h7.a_2 onTap,
			final boolean isTablet, v0.o_2 composer, final int changed) {
		composer.T(-2042191732);
		int mask = (composer.h(viewModel) ? 4 : 2) | changed
				| (composer.h(onTap) ? 32 : 16)
				| (composer.g(isTablet) ? 256 : 128);
		// 0x93 checks viewModel 2, onTap 16 and isTablet 128, all three supplied by the checks
		// above.
		if (((mask & 0x93) == 146) && composer.y()) {
			composer.M();
		} else {
			// context and density are read on each run; density is handed only to ThumbnailSizer.
			final Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
			final a3.b_2 density = (a3.b_2) composer.k(g2.n1_2.f);
			final v0.s0_2 isTabletSig = v0.d_2.O(isTablet, composer);
			composer.R(1994683911);
			// No key is compared, so the same GlView and its ViewerCallback(viewModel, 2) are kept
			// for as long as the slot holds them; the three effects below take viewModel as a
			// rebuild input instead.
			Object glFactory = composer.H();
			if (glFactory == v0.l_2.a) {
				glFactory = new app.gl.GlView(context, new ViewerCallback(viewModel, 2));
				composer.b0(glFactory);
			}
			composer.p(false);
			final app.gl.GlView glView = (app.gl.GlView) glFactory;
			// state2 is read from viewModel.uiState; its current tool and value feed the tap block
			// and latestStateSig.
			final v0.b2_2 state2 = v0.d_2.v(viewModel.uiState, composer);
			final v0.s0_2 latestStateSig = v0.d_2.O((ViewerUiState) state2.getValue(), composer);
			composer.R(1994690234);
			Object panVel1 = composer.H();
			// panVel and panVel_ are two separate holders, each made once with 1.0F;
			// ThumbnailSizer and CallbackHandler variant 5 both receive this same pair of objects.
			if (panVel1 == v0.l_2.a) {
				panVel1 = v0.d_2.I(1.0F);
				composer.b0(panVel1);
			}
			composer.p(false);
			final v0.v0_2 panVel = (v0.v0_2) panVel1;
			composer.R(1994692186);
			Object panVel2 = composer.H();
			if (panVel2 == v0.l_2.a) {
				panVel2 = v0.d_2.I(1.0F);
				composer.b0(panVel2);
			}
			composer.p(false);
			final v0.v0_2 panVel_ = (v0.v0_2) panVel2;
			composer.R(1994697368);
			// The three v1_2 effects differ only in their last argument (0, 1, 2); each is rebuilt
			// when the viewModel or glView check returns true and is passed to v0.d_2.e with
			// glView as key.
			boolean orientIt = composer.h(viewModel) | composer.h(glView);
			Object sync = composer.H();
			if (orientIt || sync == v0.l_2.a) {
				sync = new v1_2(viewModel, glView, null, 0);
				composer.b0(sync);
			}
			composer.p(false);
			v0.d_2.e((h7.e_2) sync, glView, composer);
			composer.R(1994699364);
			boolean zoomSig = composer.h(viewModel) | composer.h(glView);
			Object updateStack = composer.H();
			if (zoomSig || updateStack == v0.l_2.a) {
				updateStack = new v1_2(viewModel, glView, null, 1);
				composer.b0(updateStack);
			}
			composer.p(false);
			v0.d_2.e((h7.e_2) updateStack, glView, composer);
			composer.R(1994701728);
			boolean panSig = composer.h(viewModel) | composer.h(glView);
			Object panSync = composer.H();
			if (panSig || panSync == v0.l_2.a) {
				panSync = new v1_2(viewModel, glView, null, 2);
				composer.b0(panSync);
			}
			composer.p(false);
			v0.d_2.e((h7.e_2) panSync, glView, composer);
			final t_2 lifecycleOwner = (t_2) composer.k(c4.c_2.a);
			composer.R(1994706426);
			// CallbackHandler variant 4 needs glView, viewModel and the owner read from c4.c_2.a,
			// and it is passed to v0.d_2.c together with that owner.
			boolean lifecycleUnsub = composer.h(glView) | composer.h(viewModel) | composer.h(lifecycleOwner);
			Object lifecycleObs = composer.H();
			if (lifecycleUnsub || lifecycleObs == v0.l_2.a) {
				lifecycleObs = new app.frames.CallbackHandler(lifecycleOwner, glView, viewModel, 4);
				composer.b0(lifecycleObs);
			}
			composer.p(false);
			v0.d_2.c(lifecycleOwner, (h7.c_2) lifecycleObs, composer);
			composer.R(1994723193);
			// ThumbnailSizer is rebuilt only when composer.f(viewModel) returns true; state,
			// density and the isTablet flag reach it through the objects built beforehand rather
			// than as raw values.
			boolean stateObs = composer.f(viewModel);
			Object gestureState = composer.H();
			if (stateObs || gestureState == v0.l_2.a) {
				gestureState = new ThumbnailSizer(latestStateSig, viewModel, density, panVel, isTabletSig, panVel_);
				composer.b0(gestureState);
			}
			composer.p(false);
			final ThumbnailSizer gestureState_ = (ThumbnailSizer) gestureState;
			final h1.q_2 canvasModifier = androidx.compose.foundation.layout.c_2.c;
			composer.R(1994791549);
			boolean renderSig = composer.h(viewModel);
			Object renderAll = composer.H();
			if (renderSig || renderAll == v0.l_2.a) {
				// CallbackHandler variant 5 is attached to canvasModifier through
				// androidx.compose.ui.layout.a_2.e, and the result becomes the modifier of the box
				// holding the view and both pointer blocks.
				renderAll = new app.frames.CallbackHandler(viewModel, panVel, panVel_, 5);
				composer.b0(renderAll);
			}
			composer.p(false);
			final h1.q_2 liveModifier = androidx.compose.ui.layout.a_2.e(canvasModifier, (h7.c_2) renderAll);
			final d2.g0_2 layoutPolicy = x.p_2.e(h1.b_2.d, false);
			final int layoutId_ = composer.P;
			final v0.c1_2 layoutCtx_ = composer.m();
			final h1.q_2 layoutClip_ = h1.a_2.c(liveModifier, composer);
			final f2.i layoutEmit_ = f2.j_2.b;
			// The group opened by composer.V() here is closed by the composer.p(true) at the end
			// of this branch; the view and the pointer layer are emitted between the two.
			composer.V();
			if (composer.O) {
				composer.l(layoutEmit_);
			} else {
				composer.e0();
			}
			v0.d_2.S(f2.j_2.f, layoutPolicy, composer);
			v0.d_2.S(f2.j_2.e, layoutCtx_, composer);
			final f2.h_2 setDensityL = f2.j_2.g;
			if (composer.O || !i7.k_2.a(composer.H(), layoutId_)) {
				a0.u_2.r(layoutId_, composer, layoutId_, setDensityL);
			}
			v0.d_2.S(f2.j_2.d, layoutClip_, composer);
			composer.R(897983679);
			boolean statusIt = composer.h(glView);
			Object statusLambda = composer.H();
			if (statusIt || statusLambda == v0.l_2.a) {
				// a8.c_2 variant 11 captures glView and is rebuilt only on a glView check, so the
				// same view object is handed over across runs.
				statusLambda = new a8.c_2(11, glView);
				composer.b0(statusLambda);
			}
			composer.p(false);
			androidx.compose.ui.viewinterop.a_2.b((h7.c_2) statusLambda, canvasModifier, null, composer, 48);
			// The tap block is keyed on the current tool and on whether onTap is set; in MPR mode
			// ViewerScreen passes null, so tapGrant_ is false there.
			final ViewerTool canvasState_ = ((ViewerUiState) state2.getValue()).tool;
			final Boolean tapGrant_ = onTap != null;
			composer.R(897992841);
			// (mask & 0x70) == 32 marks an onTap check that returned true, so a new onTap yields a
			// new CanvasTapGesture, as do true checks on state2 or viewModel.
			boolean tapState = composer.f(state2) | composer.h(viewModel) | ((mask & 0x70) == 32);
			Object tapAction = composer.H();
			if (tapState || tapAction == v0.l_2.a) {
				tapAction = new CanvasTapGesture(onTap, state2, viewModel, null);
				composer.b0(tapAction);
			}
			composer.p(false);
			final h7.e_2 tapAction_ = (h7.e_2) tapAction;
			final z1.h_2 pointerMonitor = z1.v_2.a;
			// Four is the last argument of SuspendPointerInputElement, with canvasState_ and
			// tapGrant_ before the gesture lambda.
			final h1.q_2 touchModifier = canvasModifier.f(new SuspendPointerInputElement(canvasState_, tapGrant_, tapAction_, 4));
			composer.R(898004592);
			boolean keyBranch = composer.f(gestureState_);
			Object keyEvent = composer.H();
			if (keyBranch || keyEvent == v0.l_2.a) {
				// ViewerEffect variant 2 carries gestureState_; the second pointer block wraps
				// touchModifier with u6.p_2.a as key and is emitted through x.p_2.a after the
				// view.
				keyEvent = new ViewerEffect(gestureState_, null, 2);
				composer.b0(keyEvent);
			}
			composer.p(false);
			x.p_2.a(z1.v_2.a(touchModifier, u6.p_2.a, (h7.e_2) keyEvent), composer, 0);
			// Closes the box group opened before the view.
			composer.p(true);
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new ViewerEventLambda(viewModel, onTap, isTablet, changed);
		}
	}

	/**
	 * Shows the text from f.a_2.G(count) in the theme accent colour, with padding 16 and 8.
	 */
	public static final void CountText(final int count, v0.o_2 composer, final int changed) {
		composer.T(1024471252);
		final int mask = (changed | (composer.d(count) ? 4 : 2));
		// Only count is checked: (mask & 3) == 2 means its check returned false and changed left
		// the 1 bit clear.
		if (((mask & 3) == 2) && composer.y()) {
			composer.M();
		} else {
			final String countText = f.a_2.G(count, composer);
			final o2.k0 textStyle = app.theme.TextStyles.bodyLarge;
			final long textColor = ((app.theme.AppColors) composer.k(telnorio.ThemeKt.DefaultModeLocal)).accent;
			w8.b(countText, androidx.compose.foundation.layout.b_2.h(h1.n_2.a, 16, 8), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new o6.g_2(count, changed, 1);
		}
	}

	/**
	 * Fills its parent with a box holding the projection label, placed by ImagingLayoutMeasure
	 * from state and transform, and a header column of tag lines chosen by the three openInfoBar
	 * flags.
	 */
	public static final void InfoOverlay(final ViewerUiState state, final app.download2.OverlayOptions openInfoBar,
			final app.gl.ViewTransform transform, v0.o_2 composer, final int changed) {
		composer.T(1998897270);
		int mask = (changed | (composer.h(state) ? 4 : 2)
				| (composer.f(openInfoBar) ? 32 : 16)
				| (composer.f(transform) ? 256 : 128));
		if (((mask & 0x93) == 146) && composer.y()) {
			composer.M();
		} else {
			// textStyle is built by viewerTextStyle on every run and shared by the projection
			// label and the tag lines.
			final o2.k0 textStyle = viewerTextStyle(composer);
			final FillElement rootFill = androidx.compose.foundation.layout.c_2.c;
			final d2.g0_2 rootPolicy = x.p_2.e(h1.b_2.d, false);
			final int rootId = composer.P;
			final v0.c1_2 rootCtx = composer.m();
			final h1.q_2 rootClip = h1.a_2.c(rootFill, composer);
			final f2.i rootEmit = f2.j_2.b;
			composer.V();
			if (composer.O) {
				composer.l(rootEmit);
			} else {
				composer.e0();
			}
			final f2.h_2 setRootPolicy = f2.j_2.f;
			v0.d_2.S(setRootPolicy, rootPolicy, composer);
			final f2.h_2 setRootCtx = f2.j_2.e;
			v0.d_2.S(setRootCtx, rootCtx, composer);
			final f2.h_2 setRootId = f2.j_2.g;
			if (composer.O || !i7.k_2.a(composer.H(), rootId)) {
				a0.u_2.r(rootId, composer, rootId, setRootId);
			}
			final f2.h_2 setRootClip = f2.j_2.d;
			v0.d_2.S(setRootClip, rootClip, composer);
			final String wlLabel = state.projection;
			composer.R(790823777);
			final h1.n_2 infoCol = h1.n_2.a;
			// With no label in state.projection nothing is drawn for it. Its placement lambda f1_2 is
			// rebuilt when transform (slot 2 holding 4) or state changes.
			if (wlLabel != null) {
				// The projection label uses its own packed colour rather than labelColor.
				final long wlColor = o1.g0_2.d(0xFFFFD166L);
				composer.R(-1852419950);
				// (mask & 0x380) == 256 holds when composer.f(transform) returned true; a true
				// state check also rebuilds ImagingLayoutMeasure.
				boolean wlState = (mask & 0x380) == 256 | composer.h(state);
				Object wlLayout = composer.H();
				if (wlState || wlLayout == v0.l_2.a) {
					wlLayout = new ImagingLayoutMeasure(state, transform);
					composer.b0(wlLayout);
				}
				composer.p(false);
				w8.b(wlLabel, androidx.compose.ui.layout.a_2.b(infoCol, (h7.f_2) wlLayout), wlColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 384, 3072, 57336);
			}
			composer.p(false);
			final h1.i centerV = h1.b_2.f;
			final h1.q_2 headerRow = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.a.a(infoCol, centerV), 0.5F);
			final float headerPad = 4;
			final h1.q_2 headerPadded = androidx.compose.foundation.layout.b_2.k(headerRow, 28, headerPad, headerPad, 0.0F, 8);
			final h1.g_2 spaceEvenly = h1.b_2.r;
			final x.t_2 headerLayout = x.s_2.a(x.k_2.c, spaceEvenly, composer, 48);
			final int headerId = composer.P;
			final v0.c1_2 headerCtx = composer.m();
			final h1.q_2 headerClip = h1.a_2.c(headerPadded, composer);
			// This second composer.V() nests the header inside the root box; the first of the two
			// p(true) calls after the loop closes the header and the second closes the root.
			composer.V();
			if (composer.O) {
				composer.l(rootEmit);
			} else {
				composer.e0();
			}
			v0.d_2.S(setRootPolicy, headerLayout, composer);
			v0.d_2.S(setRootCtx, headerCtx, composer);
			if (composer.O || !i7.k_2.a(composer.H(), headerId)) {
				a0.u_2.r(headerId, composer, headerId, setRootId);
			}
			v0.d_2.S(setRootClip, headerClip, composer);
			composer.R(-1852369426);
			// The flags name, dateTime and institution of openInfoBar each decide whether their
			// text is passed on or replaced by null.
			final String iecTag = state.overlayName;
			// Each tag is null unless its flag in openInfoBar (a, b or c) is set. The order is
			// always state.overlayName, state.overlayDateTime, then state.overlayInstitution.
			final String iecOut = !openInfoBar.name ? null : iecTag;
			final String dicomTag = state.overlayDateTime;
			final String dicomOut = !openInfoBar.dateTime ? null : dicomTag;
			final String compTag = state.overlayInstitution;
			// The loop draws whatever v6.n_2.q returns for the three entries, so the size of
			// tagItems, not the flag count, sets the number of w8.b calls.
			final ArrayList tagItems = v6.n_2.q(new String[]{iecOut, dicomOut, openInfoBar.institution ? compTag : null});
			int tagCount = tagItems.size();
			int tagIdx = 0;
			while (tagIdx < tagCount) {
				final String tagLine = (String) tagItems.get(tagIdx);
				// A new z2.i(6) is made for every line and passed to w8.b together with the text
				// and labelColor.
				final z2.i boundsHint = new z2.i(6);
				w8.b(tagLine, null, labelColor, 0L, null, null, 0L, boundsHint, 0L, 2, false, 1, 0, textStyle, composer, 384, 3120, 54778);
				tagIdx++;
			}
			composer.p(false);
			composer.p(true);
			composer.p(true);
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new a6.e_2(state, openInfoBar, transform, changed, 11);
		}
	}

	/**
	 * Builds a q0.q_2.b item: its body is ComposeLambda over actionId, its action is CheckedToggle
	 * over onTap and _reserved, and its icon lambda reads _reserved.
	 */
	public static final void ToolbarButton(final int actionId, final boolean _reserved, final h7.c_2 onTap,
			v0.o_2 composer, final int changed) {
		composer.T(542562205);
		final int mask = (composer.d(actionId) ? 4 : 2) | changed | (composer.g(_reserved) ? 32 : 16)
				| (composer.h(onTap) ? 256 : 128);
		if (((mask & 0x93) == 146) && composer.y()) {
			composer.M();
		} else {
			final d1.b_2 buttonBody = d1.g_2.b(-449985683, new ComposeLambda(actionId, 2), composer);
			composer.R(-1311373439);
			// 256 in the 0x380 pair marks an onTap check that returned true and 32 in the 0x70
			// pair one for _reserved; either rebuilds CheckedToggle, while actionId feeds only the
			// body lambda.
			boolean keyState = (mask & 0x380) == 256 | (mask & 0x70) == 32;
			Object slotState = composer.H();
			if (keyState || slotState == v0.l_2.a) {
				slotState = new CheckedToggle(onTap, _reserved);
				composer.b0(slotState);
			}
			composer.p(false);
			final h7.a_2 slotState_ = (h7.a_2) slotState;
			final d1.b_2 buttonIcon = d1.g_2.b(-1267294544, new app.ui3.PermissionStatusContent(_reserved, 1), composer);
			q0.q_2.b(buttonBody, slotState_, null, buttonIcon, false, null, null, composer, 3078, 500);
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new ExportCallback(actionId, _reserved, onTap, changed);
		}
	}

	/**
	 * Lays out a full-width row: a button for onClose, the count label carrying weight 1.0, an
	 * optional share button and an open button.
	 */
	public static final void SelectionBar(final int selectedCount, final boolean visible, final h7.a_2 onShare,
			final h7.a_2 onOpen, final h7.a_2 onClose, v0.o_2 composer, final int changed) {
		composer.T(-1863548214);
		final int mask = (changed | (composer.d(selectedCount) ? 4 : 2)
				| (composer.g(visible) ? 32 : 16)
				| (composer.h(onShare) ? 256 : 128)
				| (composer.h(onOpen) ? 2048 : 1024)
				| (composer.h(onClose) ? 16384 : 8192));
		if (((mask & 0x2493) == 9362) && composer.y()) {
			composer.M();
		} else {
			final h1.n_2 rowBase = h1.n_2.a;
			final float weight = 1.0F;
			final h1.q_2 rowPadded = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.d(rowBase, 1.0F), 0.0F, 2, 0.0F, 0.0F, 13);
			final h1.h_2 centerV = h1.b_2.n;
			final x.s0_2 rowLayout = x.r0_2.a(x.k_2.a, centerV, composer, 48);
			final int rowId = composer.P;
			final v0.c1_2 rowCtx = composer.m();
			final h1.q_2 rowClip = h1.a_2.c(rowPadded, composer);
			final f2.i rowEmit = f2.j_2.b;
			composer.V();
			if (composer.O) {
				composer.l(rowEmit);
			} else {
				composer.e0();
			}
			v0.d_2.S(f2.j_2.f, rowLayout, composer);
			v0.d_2.S(f2.j_2.e, rowCtx, composer);
			final f2.h_2 setRowId = f2.j_2.g;
			if (composer.O || !i7.k_2.a(composer.H(), rowId)) {
				a0.u_2.r(rowId, composer, rowId, setRowId);
			}
			v0.d_2.S(f2.j_2.d, rowClip, composer);
			// onClose sits in the 8192/16384 pair; shifting by 12 and masking with 0xE moves it to
			// 2/4, the first pair of y4_2.i where onClose is passed, so 16384 becomes 4.
			y4_2.i(onClose, null, false, null, ImagingComposables.dismissIcon, composer, ((mask >> 12) & 0xE) | 0x30000, 30);
			// The label is the selected_count string resource formatted with selectedCount.
			final String countLabel = f.a_2.H(R.string.selected_count, new Object[]{Integer.valueOf(selectedCount)}, composer);
			final o2.k0 countStyle = ((b9) composer.k(c9.a)).i;
			// With weight fixed at 1.0 the check passes and the cap against Float.MAX_VALUE leaves
			// 1.0, so the label gets weight 1.0 with fill true.
			if (!(weight > 0.0)) {
				throw new IllegalArgumentException(a0.u_2.i("invalid weight ", weight, "; must be greater than zero").toString());
			}
			w8.b(countLabel, new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0L, 0L, null, null,
					0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 65532);
			composer.R(-1979266009);
			// The share button is emitted only while visible is false; its 128/256 pair moves down
			// by 6, so 256 from an onShare check becomes 4.
			if (!visible) {
				y4_2.n(onShare, null, false, null, null, null, OverlayComposables.composable8, composer, ((mask >> 6) & 0xE) | 0x30000000, 510);
			}
			composer.p(false);
			// onOpen sits in the 1024/2048 pair; shifting by 9 turns 2048 into 4 and 1024 into 2
			// for the callee's first pair.
			y4_2.g(onOpen, null, false, null, null, null, androidx.compose.foundation.layout.b_2.a(2, 14), OverlayComposables.composable9, composer,
					(0xE & (mask >> 9)) | 0x30C00000, 382);
			// Closes the row group opened above.
			composer.p(true);
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new a6.s_2(selectedCount, visible, onShare, onOpen, onClose, changed);
		}
	}

	/**
	 * Shows the series through u4.i.c with a LazyListContent body, plus an effect that receives
	 * the index of the selected series and the list state.
	 */
	public static final void SeriesList(final List seriesList, final String selectedUid,
			final Map thumbnailCache, final List loadedSeries, final h7.c_2 onSeriesTap,
			final h7.c_2 onSeriesLongPress, v0.o_2 composer, final int changed) {
		composer.T(724711086);
		final int mask = (changed | (composer.h(seriesList) ? 4 : 2)
				| (composer.f(selectedUid) ? 32 : 16)
				| (composer.h(thumbnailCache) ? 256 : 128)
				| (composer.h(loadedSeries) ? 2048 : 1024)
				| (composer.h(onSeriesTap) ? 16384 : 8192)
				| (composer.h(onSeriesLongPress) ? 131072 : 65536));
		// The test is the usual skip turned around: the body runs when the six tested pairs differ
		// from 74898 or composer.y() is false, and 74898 is the low bit of each of the six pairs.
		if (((0x12493 & mask) != 74898) || !composer.y()) {
			final v1.a_2 imageLoader = (v1.a_2) composer.k(g2.n1_2.j);
			final y.r_2 listState = y.u_2.a(0, composer, 3);
			// selectedIndex ends as the position of the first item whose uid matches selectedUid
			// under i7.k_2.a, or -1 when no item matches; for uids a, b, c and selectedUid b it is
			// 1.
			int selectedIndex = 0;
			Iterator selIter = seriesList.iterator();
			while (true) {
				if (!selIter.hasNext()) {
					selectedIndex = -1;
					break;
				}
				if (i7.k_2.a(((SeriesItem) selIter.next()).uid, selectedUid)) {
					break;
				}
				selectedIndex++;
			}
			// The boxed index is the key for v0.d_2.e, so the effect is keyed on the position
			// rather than on the uid.
			final Integer selectedIndexKey = selectedIndex;
			composer.R(89127327);
			boolean scrollState = composer.d(selectedIndex) | composer.f(listState);
			Object scrollState_ = composer.H();
			if (scrollState || scrollState_ == v0.l_2.a) {
				// q0.o2_2 variant 2 is rebuilt when the index or listState check returns true.
				scrollState_ = new q0.o2_2(selectedIndex, listState, null, 2);
				composer.b0(scrollState_);
			}
			composer.p(false);
			v0.d_2.e((h7.e_2) scrollState_, selectedIndexKey, composer);
			final x.h_2 tileArrangement = x.k_2.g(6);
			final float listGap = 4;
			final x.m0_2 listPadding = androidx.compose.foundation.layout.b_2.a(2, listGap);
			final h1.q_2 listBase = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(h1.n_2.a, 1.0F), 0.0F, listGap, 1);
			composer.R(89140039);
			// Seven inputs rebuild the list body: selectedUid (32 in 0x70), onSeriesLongPress
			// (131072 in 0x70000), onSeriesTap (16384 in 0xE000), and checks on seriesList,
			// imageLoader, thumbnailCache and loadedSeries.
			boolean listState_ = (mask & 0x70) == 32
					| composer.h(seriesList)
					| composer.h(imageLoader)
					| (mask & 0x70000) == 131072
					| (mask & 0xE000) == 16384
					| composer.h(thumbnailCache)
					| composer.h(loadedSeries);
			Object listRef = composer.H();
			if (listState_ || listRef == v0.l_2.a) {
				LazyListContent listBody = new LazyListContent(seriesList, selectedUid, imageLoader, onSeriesLongPress, onSeriesTap, thumbnailCache, loadedSeries);
				composer.b0(listBody);
				listRef = listBody;
			}
			composer.p(false);
			// The gap of 4 is used both for the padding of listBase and for listPadding, with 6 as
			// the spacing passed to x.k_2.g.
			u4.i.c(listBase, listState, listPadding, tileArrangement, null, null, false, (h7.c_2) listRef, composer, 24966, 232);
		} else {
			composer.M();
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new r5.a_2(seriesList, selectedUid, thumbnailCache, loadedSeries, onSeriesTap, onSeriesLongPress, changed);
		}
	}

	/**
	 * Shows a caption for the selected series while visible, a holder also given to
	 * SeriesCaptionEffect, is true; the caption is the series number when present, else the series
	 * label.
	 */
	public static final void SeriesInfo(final ViewerUiState state, final h1.q_2 modifier, v0.o_2 composer, final int changed) {
		final v0.n0 idleReuse = v0.n0.i;
		composer.T(804175784);
		final int mask = ((composer.h(state) ? 4 : 2) | changed
				| (composer.f(modifier) ? 32 : 16));
		// The body runs unless the state and modifier pairs equal 18 and composer.y() is true.
		if (((mask & 0x13) != 18) || !composer.y()) {
			final List seriesList = state.series;
			final String selectedUid = state.seriesUid;
			Iterator selIter = seriesList.iterator();
			int selectedIndex = 0;
			while (true) {
				if (!selIter.hasNext()) {
					selectedIndex = -1;
					break;
				}
				if (i7.k_2.a(((SeriesItem) selIter.next()).uid, selectedUid)) {
					break;
				}
				selectedIndex++;
			}
			// The result of v6.m_2.I is checked for null below, which ends the function early.
			final SeriesItem currentSeries = (SeriesItem) v6.m_2.I(state.series, selectedIndex);
			composer.R(481848636);
			// Made once from the selectedUid of the first run; no key is compared, so later runs
			// keep this holder.
			Object uidSig = composer.H();
			if (uidSig == v0.l_2.a) {
				uidSig = v0.d_2.K(selectedUid, idleReuse);
				composer.b0(uidSig);
			}
			composer.p(false);
			final v0.s0_2 uidSig_ = (v0.s0_2) uidSig;
			composer.R(481850674);
			Object visible1 = composer.H();
			if (visible1 == v0.l_2.a) {
				visible1 = v0.d_2.K(Boolean.FALSE, idleReuse);
				composer.b0(visible1);
			}
			composer.p(false);
			final v0.b2_2 visible = (v0.s0_2) visible1;
			// SeriesCaptionEffect gets state and both holders; it is rebuilt on a state check and
			// handed to v0.d_2.e with selectedUid as key.
			composer.R(481853095);
			boolean visState = composer.h(state);
			Object visTask = composer.H();
			if (visState || visTask == v0.l_2.a) {
				visTask = new SeriesCaptionEffect(state, uidSig_, visible, null);
				composer.b0(visTask);
			}
			composer.p(false);
			v0.d_2.e((h7.e_2) visTask, selectedUid, composer);
			// Both early cases, the holder being false or no series found, still fill the scope
			// from composer.s() (ExportPreviewAction variant 0), because the return skips the
			// shared tail at the end.
			if (!((Boolean) visible.getValue()) || currentSeries == null) {
				final v0.g1_2 skipTail = composer.s();
				if (skipTail != null) {
					skipTail.d = new ExportPreviewAction(state, modifier, changed, 0);
				}
				return;
			}
			final Number seriesNumber = currentSeries.number;
			composer.R(481861069);
			String seriesCaption = null;
			// The caption prefers the series number and otherwise falls back to currentSeries.label.
			// The number goes through intValue, so 3.7 shows as "3".
			if (seriesNumber != null) {
				seriesCaption = f.a_2.H(R.string.series_number, new Object[]{String.valueOf(seriesNumber.intValue())}, composer);
			}
			composer.p(false);
			final String tileTitle = seriesCaption != null ? seriesCaption : currentSeries.label;
			// The caption surface uses o1.r_2.b at 0.6F and the b field of the object read from
			// q7_2.a; (mask >> 3) & 0xE moves the modifier's 16/32 to 2/4 for o8_2.a.
			final long tileColor = o1.r_2.b(0.6F, o1.r_2.b);
			final d1.b_2 tileBody = d1.g_2.b(-145293949, new SeriesCaption(tileTitle, selectedIndex, state), composer);
			o8_2.a(modifier, ((p7_2) composer.k(q7_2.a)).b, tileColor, 0L, 0.0F, 0.0F, null, tileBody, composer, (mask >> 3) & 0xE | 0xC00180, 120);
		} else {
			composer.M();
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new ExportPreviewAction(state, modifier, changed, 1);
		}
	}

	/**
	 * Shows the current speed on a pill button and passes a Boolean holder, starting at false, to
	 * q0.q_2.a together with a body that receives onSpeedSelect; the button action and the dismiss
	 * action both act on that holder.
	 */
	public static final void PlaybackSpeedRow(final app.viewer.playback.PlaybackSpeed speed, final h7.c_2 onSpeedSelect,
			v0.o_2 composer, final int changed) {
		composer.T(965735760);
		final int mask = (changed | (composer.f(speed) ? 4 : 2)
				| (composer.h(onSpeedSelect) ? 32 : 16));
		if (((mask & 0x13) != 18) || !composer.y()) {
			final app.theme.AppColors palette = (app.theme.AppColors) composer.k(telnorio.ThemeKt.DefaultModeLocal);
			final String speedLabel = f.a_2.H(R.string.playback_speed, new Object[]{speed.label}, composer);
			final d2.g0_2 boxPolicy = x.p_2.e(h1.b_2.d, false);
			final int boxId = composer.P;
			final v0.c1_2 boxCtx = composer.m();
			final h1.n_2 rowBase = h1.n_2.a;
			final h1.q_2 boxClip = h1.a_2.c(rowBase, composer);
			final f2.i boxEmit = f2.j_2.b;
			composer.V();
			if (composer.O) {
				composer.l(boxEmit);
			} else {
				composer.e0();
			}
			final f2.h_2 setBoxPolicy = f2.j_2.f;
			v0.d_2.S(setBoxPolicy, boxPolicy, composer);
			final f2.h_2 setBoxCtx = f2.j_2.e;
			v0.d_2.S(setBoxCtx, boxCtx, composer);
			final f2.h_2 setBoxId = f2.j_2.g;
			if (composer.O || !i7.k_2.a(composer.H(), boxId)) {
				a0.u_2.r(boxId, composer, boxId, setBoxId);
			}
			final f2.h_2 setBoxClip = f2.j_2.d;
			v0.d_2.S(setBoxClip, boxClip, composer);
			composer.R(-633858060);
			// listenerState is made once; c1_2 variants 1 and 2, also made once, both hold it, so
			// the button and the dismiss action share one holder.
			Object slotState = composer.H();
			if (slotState == v0.l_2.a) {
				slotState = v0.d_2.K(Boolean.FALSE, v0.n0.i);
				composer.b0(slotState);
			}
			composer.p(false);
			final v0.s0_2 listenerState = (v0.s0_2) slotState;
			final d0.d_2 buttonShape_ = app.theme.Shapes.pill;
			// The default speed gets its own background colour.
			final long buttonBg = speed == app.viewer.playback.PlaybackSpeed.NORMAL ? palette.surfaceMuted : palette.accentMuted;
			// buttonAlign2 adds app.pacs.StringUpdate variant 23 over speedLabel through m2.m_2.a;
			// that lambda is rebuilt only when composer.f(speedLabel) returns true.
			final h1.q_2 buttonAlign = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.g(rowBase, 48, 0.0F, 2), 0.0F, 6, 1);
			composer.R(-633848010);
			boolean align = composer.f(speedLabel);
			Object alignKey = composer.H();
			if (align || alignKey == v0.l_2.a) {
				alignKey = new app.pacs.StringUpdate(speedLabel, 23);
				composer.b0(alignKey);
			}
			composer.p(false);
			final h7.c_2 buttonAlign_ = (h7.c_2) alignKey;
			final h1.q_2 buttonAlign2 = m2.m_2.a(buttonAlign, false, buttonAlign_);
			composer.R(-633855711);
			Object toggleAction = composer.H();
			if (toggleAction == v0.l_2.a) {
				toggleAction = new c1_2(listenerState, 1);
				composer.b0(toggleAction);
			}
			composer.p(false);
			final h7.a_2 toggleAction_ = (h7.a_2) toggleAction;
			o8_2.c(toggleAction_, buttonAlign2, false, buttonShape_, buttonBg, 0L, 0.0F, null, null,
					d1.g_2.b(1388595295, new app.ui.ScreenContentLambda(speed, 13, palette), composer),
					composer, 6, 996);
			// speedVisible is read once per run; a new holder value reaches q0.q_2.a on a later
			// run.
			final boolean speedVisible = (Boolean) listenerState.getValue();
			composer.R(-633833598);
			Object dismissAction = composer.H();
			if (dismissAction == v0.l_2.a) {
				dismissAction = new c1_2(listenerState, 2);
				composer.b0(dismissAction);
			}
			composer.p(false);
			final h7.a_2 dismissAction_ = (h7.a_2) dismissAction;
			// The body gets onSpeedSelect, the holder and the current speed.
			final d1.b_2 speedMenuBody = d1.g_2.b(296912837, new app.paywall.ComposeLambda(onSpeedSelect, listenerState, speed, 6), composer);
			q0.q_2.a(speedVisible, dismissAction_, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, speedMenuBody, composer, 48, 2044);
			// Closes the box opened before the button.
			composer.p(true);
		} else {
			composer.M();
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new telnorio.DispatchLambda(changed, 13, speed, onSpeedSelect);
		}
	}

	/**
	 * Draws up to two lines in labelColor, frame position with rate and then window width and
	 * center with zoom percent; when neither applies nothing is drawn.
	 */
	public static final void FrameInfoText(final ViewerUiState state, final Double wlWidth,
			final Double wlCenter, float zoomLevel, final h1.q_2 modifier, v0.o_2 composer, final int changed) {
		composer.T(-821540733);
		final int mask = (changed | (composer.h(state) ? 4 : 2)
				| (composer.f(wlWidth) ? 32 : 16)
				| (composer.f(wlCenter) ? 256 : 128)
				| (composer.c(zoomLevel) ? 2048 : 1024)
				| (composer.f(modifier) ? 16384 : 8192));
		if (((mask & 0x2493) == 9362) && composer.y()) {
			composer.M();
		} else {
			composer.R(-1332361763);
			// The lines are collected in a list builder, which is passed through u4.i.d before it
			// is checked and used.
			final kotlin.collections.builders.ListBuilder metaLines_ = u4.i.e();
			composer.R(-1332361419);
			// Frames are counted from 0 in state.frameIndex and shown from 1: m = 0 with l = 24 gives 1 and
			// 24. There is no frame line when state.frameCount is 0 or negative.
			if (state.frameCount > 0) {
				final String frameLabel = f.a_2.H(R.string.frame_of, new Object[]{Integer.valueOf(state.frameIndex + 1), Integer.valueOf(state.frameCount)}, composer);
				// The rate shown is state.baseFps * state.speed, for example 0.5 * 30 gives 15.0.
				final String speedLabel = f.a_2.H(R.string.fps, new Object[]{Double.valueOf(state.baseFps * state.speed)}, composer);
				metaLines_.add(frameLabel + "  " + speedLabel);
			}
			composer.p(false);
			composer.R(-1332353244);
			// Both window values must be present; a null width or center drops the whole line,
			// zoom included.
			if ((wlWidth != null) && (wlCenter != null)) {
				final String levelLabel = f.a_2.H(R.string.wl_value, new Object[]{wlWidth, wlCenter}, composer);
				// zoomLevel is scaled by 100 before f.a_2.E, so 1.5 becomes 150.0 and 0.25 becomes
				// 25.0.
				final String zoomPct = f.a_2.H(R.string.zoom_value, new Object[]{Integer.valueOf(f.a_2.E(100 * zoomLevel))}, composer);
				metaLines_.add(levelLabel + "  " + zoomPct);
			}
			composer.p(false);
			final kotlin.collections.builders.ListBuilder metaLines = u4.i.d(metaLines_);
			composer.p(false);
			// With no lines nothing is emitted, not even an empty text; otherwise the lines go to
			// v6.m_2.N with "\n".
			if (!metaLines.isEmpty()) {
				final String stateStr = v6.m_2.N(metaLines, "\n", null, null, null, 62);
				final o2.k0 textStyle = viewerTextStyle(composer);
				// (mask >> 9) & 0x70 moves the modifier pair 8192/16384 to 16/32, the pair where
				// w8.b receives its modifier.
				w8.b(stateStr, modifier, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, ((mask >> 9) & 0x70) | 0x180, 0, 65528);
			}
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new DeferredAction(state, wlWidth, wlCenter, zoomLevel, modifier, changed, 1);
		}
	}

	/**
	 * Draws an action row through y4_2.i with a LabelContent body over painter and label and
	 * colours textSecondary and textDisabled from the palette; enabled may be left out.
	 */
	public static final void LabeledButton(final t1.f_2 painter, final String label,
			final h7.a_2 onTap, boolean enabled, v0.o_2 composer, final int changed,
			final int changed1) {
		composer.T(632809444);
		int mask = changed | (composer.f(painter) ? 4 : 2)
				| (composer.f(label) ? 32 : 16)
				| (composer.h(onTap) ? 256 : 128);
		// Bit 8 of changed1 means "enabled" was not passed and defaults to true.
		int cond1 = changed1 & 8;
		int maskAll;
		// With the default flag set, 0xC00 gives enabled's pair both 1024 and 2048, so the skip
		// test below still finds its 1024 bit.
		if (cond1 != 0) {
			maskAll = mask | 0xC00;
		} else {
			maskAll = mask | (composer.g(enabled) ? 2048 : 1024);
		}
		if (((maskAll & 0x493) == 1170) && composer.y()) {
			composer.M();
		} else {
			// The default is resolved after the skip test, and the resolved value is what
			// ExportCallback's sibling a6.s_2 receives in the tail.
			enabled = cond1 != 0 ? true : enabled;
			final app.theme.AppColors palette = (app.theme.AppColors) composer.k(telnorio.ThemeKt.DefaultModeLocal);
			final h1.q_2 rowPadding = androidx.compose.foundation.layout.c_2.m(h1.n_2.a, 56);
			final v0.s0_2 rowSlot = y4_2.w(0L, palette.textSecondary, palette.textDisabled, composer, 5);
			final d1.b_2 rowBodyAttrs = d1.g_2.b(-272040639, new app.ui.LabelContent(painter, label, 1), composer);
			// (maskAll >> 6) & 0xE moves onTap's 128/256 to 2/4, and (maskAll >> 3) & 0x380 moves
			// enabled's 1024/2048 to 128/256, matching y4_2.i's first and third parameters.
			y4_2.i(onTap, rowPadding, enabled, rowSlot, rowBodyAttrs, composer, ((maskAll >> 6) & 0xE) | 0x30030 | ((maskAll >> 3) & 0x380), 16);
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new a6.s_2(painter, label, onTap, enabled, changed, changed1);
		}
	}

	/**
	 * Builds ViewerViewModel from material, reads its flows, keeps five screen flags (info dialog,
	 * fullscreen, series picker, series panel, controls) and arranges a column of top bar, body
	 * row and bottom content, with dialogs after it.
	 */
	public static final void ViewerScreen(final app.dicom.DicomAppContainer material, final h7.a_2 onBack, v0.o_2 composer, final int changed) {
		final h1.i upperAlign_ = h1.b_2.h;
		final h1.i lowerAlign_ = h1.b_2.j;
		composer.T(591779870);
		int mask = (changed | (composer.h(material) ? 4 : 2)
				| (composer.h(onBack) ? 32 : 16));
		if (((mask & 0x13) == 18) && composer.y()) {
			composer.M();
		} else {
			composer.R(1025139703);
			// The factory registers one initializer, for ViewerViewModel, made by
			// app.paywall.ViewModelInitializers over material; that lambda is rebuilt on a
			// material check, while the factory itself is new on every run.
			final d4.e_2 customFactory = new d4.e_2(0);
			composer.R(-1811923787);
			boolean customKey = composer.h(material);
			Object customLambda = composer.H();
			if (customKey || customLambda == v0.l_2.a) {
				customLambda = new app.paywall.ViewModelInitializers(material, 3);
				composer.b0(customLambda);
			}
			composer.p(false);
			final h7.c_2 customLambda_ = (h7.c_2) customLambda;
			customFactory.a(i7.w_2.a(ViewerViewModel.class), customLambda_);
			final d4.d_2 viewModelFactory = customFactory.c();
			composer.p(false);
			composer.S(1729797275);
			androidx.lifecycle.v0_2 storeOwner = e4.b_2.a(composer);
			// Without a store owner no view model can be obtained, and the screen stops with
			// IllegalStateException.
			if (storeOwner == null) {
				throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
			}
			// Owners of type androidx.lifecycle.j_2 supply their own creation extras; any other
			// owner gets d4.a_2.b.
			d4.c_2 creationExtras = storeOwner instanceof androidx.lifecycle.j_2
					? ((androidx.lifecycle.j_2) storeOwner).d()
					: d4.a_2.b;
			final androidx.lifecycle.p0_2 viewModelBase = a.a_2.L(i7.w_2.a(ViewerViewModel.class), storeOwner, null, viewModelFactory, creationExtras, composer);
			composer.p(false);
			final ViewerViewModel viewModel = (ViewerViewModel) viewModelBase;
			final kotlinx.coroutines.flow.StateFlow stackFlow = viewModel.getThumbnails();
			final kotlinx.coroutines.flow.StateFlow overlayStack = viewModel.getOverlayOptions();
			// uiState, windowState and transformState are read into holders here and read again
			// wherever a branch below needs their current value.
			final v0.s0_2 state2 = v0.d_2.v(viewModel.uiState, composer);
			final v0.s0_2 wlRangeState = v0.d_2.v(viewModel.windowState, composer);
			final v0.b2_2 transformState = v0.d_2.v(viewModel.transformState, composer);
			// Each of the five flags is a holder from d8.a_2.H with an empty key array and a
			// ValueProvider initializer, variants 20 to 24, each initializer made once.
			final Object[] infoDialogKeys = new Object[0];
			composer.R(1025148567);
			Object infoDialogInit = composer.H();
			if (infoDialogInit == v0.l_2.a) {
				infoDialogInit = new telnorio.ValueProvider(20);
				composer.b0(infoDialogInit);
			}
			composer.p(false);
			final v0.s0_2 showInfoDialog = (v0.s0_2) d8.a_2.H(infoDialogKeys, null, (h7.a_2) infoDialogInit, composer, 3072, 6);
			final Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
			final v0.s0_2 mprStateSig = v0.d_2.v(viewModel.viewState, composer);
			// isMpr comes from the mode in viewState, and most layout choices below branch on it.
			final boolean isMpr = ((ImagingUiState) mprStateSig.getValue()).mode.isCrossSectional();
			final Object[] fullscreenKeys = new Object[0];
			composer.R(1025158199);
			Object fullscreenInit = composer.H();
			if (fullscreenInit == v0.l_2.a) {
				fullscreenInit = new telnorio.ValueProvider(21);
				composer.b0(fullscreenInit);
			}
			composer.p(false);
			final v0.s0_2 fullscreenState = (v0.s0_2) d8.a_2.H(fullscreenKeys, null, (h7.a_2) fullscreenInit, composer, 3072, 6);
			final Object[] pickerKeys = new Object[0];
			composer.R(1025160439);
			Object pickerInit = composer.H();
			if (pickerInit == v0.l_2.a) {
				pickerInit = new telnorio.ValueProvider(22);
				composer.b0(pickerInit);
			}
			composer.p(false);
			final v0.s0_2 seriesPickerState = (v0.s0_2) d8.a_2.H(pickerKeys, null, (h7.a_2) pickerInit, composer, 3072, 6);
			final Object[] panelKeys = new Object[0];
			composer.R(1025162679);
			Object panelInit = composer.H();
			if (panelInit == v0.l_2.a) {
				panelInit = new telnorio.ValueProvider(23);
				composer.b0(panelInit);
			}
			composer.p(false);
			final v0.s0_2 seriesPanelHidden = (v0.s0_2) d8.a_2.H(panelKeys, null, (h7.a_2) panelInit, composer, 3072, 6);
			// fullscreen needs both the holder value and MPR mode; outside MPR the holder is
			// ignored.
			final boolean fullscreen = (Boolean) fullscreenState.getValue() && isMpr;
			final Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
			final int screenWidthDp = configuration.screenWidthDp;
			// 600 is the width breakpoint; compactLandscape exists only in MPR, where 800 by 400
			// gives true and 1280 by 800 gives false.
			final boolean isWide = screenWidthDp >= 600;
			boolean compactLandscape;
			if (isMpr) {
				int screenHeightDp = configuration.screenHeightDp;
				compactLandscape = screenWidthDp > screenHeightDp && screenHeightDp < 600;
			} else {
				compactLandscape = false;
			}
			// uiTree, built from ViewerChrome, is invoked in at most one place below: inside the
			// body row when compactLandscape, otherwise below it in MPR, and never outside MPR.
			final d1.b_2 uiTree = d1.g_2.b(35607967, new ViewerChrome(viewModel, fullscreen, isWide, compactLandscape, fullscreenState,
					seriesPanelHidden, seriesPickerState, showInfoDialog, state2, mprStateSig, wlRangeState), composer);
			final Object[] controlsKeys = new Object[0];
			composer.R(1025211958);
			Object controlsInit = composer.H();
			if (controlsInit == v0.l_2.a) {
				controlsInit = new telnorio.ValueProvider(24);
				composer.b0(controlsInit);
			}
			composer.p(false);
			final v0.s0_2 controlsShown = (v0.s0_2) d8.a_2.H(controlsKeys, null, (h7.a_2) controlsInit, composer, 3072, 6);
			// immersive needs non-MPR and hidden controls while fullscreen needs MPR, so the two
			// are never true together.
			final boolean immersive = !isMpr && !(Boolean) controlsShown.getValue();
			// keepScreenOn gets the same condition that becomes ViewerCanvas's third argument.
			ViewerOverlaysKt.keepScreenOn(fullscreen || immersive, composer, 0);
			composer.R(1025217501);
			boolean exitFullscreenKey = composer.f(fullscreenState);
			Object exitFullscreen = composer.H();
			if (exitFullscreenKey || exitFullscreen == v0.l_2.a) {
				exitFullscreen = new c1_2(fullscreenState, 28);
				composer.b0(exitFullscreen);
			}
			composer.p(false);
			// Each f.a_2.c call pairs a flag with a c1_2 action over the holder behind it: variant
			// 28 over fullscreenState and 29 over controlsShown.
			f.a_2.c(fullscreen, (h7.a_2) exitFullscreen, composer, 0);
			composer.R(1025219862);
			boolean showControlsKey = composer.f(controlsShown);
			Object showControls = composer.H();
			if (showControlsKey || showControls == v0.l_2.a) {
				showControls = new c1_2(controlsShown, 29);
				composer.b0(showControls);
			}
			composer.p(false);
			f.a_2.c(immersive, (h7.a_2) showControls, composer, 0);
			// showChrome gates the top bar, ViewerContent and both ViewerOverlay placements;
			// uiTree does not depend on it.
			final boolean showChrome = !fullscreen && !immersive;
			// Outside MPR the side placement applies on wide or landscape screens: 400 by 800
			// gives false, 800 by 400 gives true.
			final boolean showSidePanel = !isMpr && (isWide || configuration.screenWidthDp > configuration.screenHeightDp);
			composer.R(1025230235);
			Object dialogRef_ = composer.H();
			if (dialogRef_ == v0.l_2.a) {
				dialogRef_ = new m1.n_2();
				composer.b0(dialogRef_);
			}
			composer.p(false);
			// dialogRef is made once and shared by canvasModifier and FocusEffect, so both refer
			// to the same object.
			final m1.n_2 dialogRef = (m1.n_2) dialogRef_;
			final boolean windowFocused = ((w2_2) composer.k(g2.n1_2.r)).a();
			final Boolean windowFocusedKey = windowFocused;
			final Boolean controlsShownKey = (Boolean) controlsShown.getValue();
			composer.R(1025240161);
			boolean toolbarFocus = composer.g(windowFocused);
			Object toolbarLambda = composer.H();
			if (toolbarFocus || toolbarLambda == v0.l_2.a) {
				toolbarLambda = new FocusEffect(windowFocused, dialogRef, null);
				composer.b0(toolbarLambda);
			}
			composer.p(false);
			// FocusEffect is keyed on window focus and the controls flag, and rebuilt only when
			// the focus check returns true.
			v0.d_2.f(windowFocusedKey, controlsShownKey, (h7.e_2) toolbarLambda, composer);
			composer.R(1025246471);
			boolean dropKey = composer.g(isMpr) | composer.f(fullscreenState) | composer.f(controlsShown)
					| composer.f(state2) | composer.h(viewModel) | composer.f(showInfoDialog);
			Object dropModifier = composer.H();
			if (dropKey || dropModifier == v0.l_2.a) {
				// CommandHandler is the one action callback given to ViewerTopBar, both
				// ViewerOverlay placements, ViewerContent and KeyHandler; it receives the mode,
				// the view model and four state objects.
				dropModifier = new CommandHandler(isMpr, viewModel, fullscreenState, controlsShown, state2, showInfoDialog);
				composer.b0(dropModifier);
			}
			composer.p(false);
			final h7.c_2 dropModifier_ = (h7.c_2) dropModifier;
			final app.ui2.UiError mprError = ((ImagingUiState) mprStateSig.getValue()).mprError;
			composer.R(1025259446);
			// An MPR error shows a dialog whose dismiss action calls dismissMprError on viewModel
			// through a function reference rebuilt on a viewModel check.
			if (mprError != null) {
				composer.R(-1811803952);
				boolean dismissKey = composer.h(viewModel);
				Object dismissAction = composer.H();
				if (dismissKey || dismissAction == v0.l_2.a) {
					dismissAction = new app.pacs.ui.ServerActionRunner(0, viewModel, ViewerViewModel.class, "dismissMprError", "dismissMprError()V", 0, 0, 14);
					composer.b0(dismissAction);
				}
				composer.p(false);
				app.ui.util.AppDialogs.dismissableDialog(mprError, (h7.a_2) dismissAction, composer, 0);
			}
			composer.p(false);
			composer.R(1025262808);
			boolean bindKey = composer.h(viewModel) | composer.h(context);
			Object bindModifier = composer.H();
			if (bindKey || bindModifier == v0.l_2.a) {
				// ViewerEffect variant 3 gets viewModel and context and goes to v0.d_2.e keyed on
				// viewModel.
				bindModifier = new ViewerEffect(viewModel, context, null, 3);
				composer.b0(bindModifier);
			}
			composer.p(false);
			v0.d_2.e((h7.e_2) bindModifier, viewModel, composer);
			// The outer column's modifier starts from this chain, which includes dialogRef, and
			// then gets KeyHandler through androidx.compose.ui.input.key.a_2.b.
			final h1.q_2 canvasModifier = androidx.compose.foundation.e_2.a(androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.a_2.a(
					androidx.compose.foundation.layout.c_2.c, o1.r_2.b, o1.g0_2.a), dialogRef), true, null);
			composer.R(1025295366);
			boolean canvasKey = composer.g(fullscreen) | composer.f(fullscreenState) | composer.g(immersive)
					| composer.f(controlsShown) | composer.f(state2) | composer.f(dropModifier_);
			Object keyHandler = composer.H();
			if (canvasKey || keyHandler == v0.l_2.a) {
				// KeyHandler receives both flags, the shared CommandHandler and three holders,
				// cast to the Function1 and MutableState types it takes.
				keyHandler = new KeyHandler(fullscreen, immersive, (functions.Function1) dropModifier_, (runtime.MutableState) fullscreenState, (runtime.MutableState) controlsShown, (runtime.MutableState) state2);
				composer.b0(keyHandler);
			}
			composer.p(false);
			final h1.q_2 keyModifier = androidx.compose.ui.input.key.a_2.b(canvasModifier, (h7.c_2) keyHandler);
			final x.t_2 canvasMeasure = x.s_2.a(x.k_2.c, h1.b_2.p, composer, 0);
			final int canvasId = composer.P;
			final v0.c1_2 canvasCtx = composer.m();
			final h1.q_2 canvasClip = h1.a_2.c(keyModifier, composer);
			final f2.i canvasEmit = f2.j_2.b;
			// Three nested groups open in order: the outer column, the body row and the canvas
			// box; three later composer.p(true) calls close them innermost first.
			composer.V();
			if (composer.O) {
				composer.l(canvasEmit);
			} else {
				composer.e0();
			}
			final f2.h_2 setCanvasPolicy = f2.j_2.f;
			v0.d_2.S(setCanvasPolicy, canvasMeasure, composer);
			final f2.h_2 setCanvasCtx = f2.j_2.e;
			v0.d_2.S(setCanvasCtx, canvasCtx, composer);
			final f2.h_2 setCanvasId = f2.j_2.g;
			if (composer.O || !i7.k_2.a(composer.H(), canvasId)) {
				a0.u_2.r(canvasId, composer, canvasId, setCanvasId);
			}
			final f2.h_2 setCanvasClip = f2.j_2.d;
			v0.d_2.S(setCanvasClip, canvasClip, composer);
			composer.R(-1811745175);
			if (showChrome) {
				// The top bar reads the overlay options flow here; (mask << 6) & 0x1C00 moves
				// onBack's 16/32/64 to 1024/2048/4096, onBack's pair in ViewerTopBar, which then
				// skips its own onBack check.
				ViewerTopBar((ViewerUiState) state2.getValue(), viewModel, (app.download2.OverlayOptions) v0.d_2.v(overlayStack, composer).getValue(), onBack,
						dropModifier_, composer, (mask << 6) & 0x1C00);
			}
			composer.p(false);
			if (!(1.0F > 0.0)) {
				throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
			}
			// The body row takes weight 1.0 in the column.
			final h1.q_2 bodyFill = androidx.compose.foundation.layout.c_2.d(new LayoutWeightElement(1.0F, true), 1.0F);
			final x.s0_2 bodyMeasure = x.r0_2.a(x.k_2.a, h1.b_2.m, composer, 0);
			final int bodyId = composer.P;
			final v0.c1_2 bodyCtx = composer.m();
			final h1.q_2 bodyClip = h1.a_2.c(bodyFill, composer);
			composer.V();
			if (composer.O) {
				composer.l(canvasEmit);
			} else {
				composer.e0();
			}
			v0.d_2.S(setCanvasPolicy, bodyMeasure, composer);
			v0.d_2.S(setCanvasCtx, bodyCtx, composer);
			if (composer.O || !i7.k_2.a(composer.H(), bodyId)) {
				a0.u_2.r(bodyId, composer, bodyId, setCanvasId);
			}
			v0.d_2.S(setCanvasClip, bodyClip, composer);
			composer.R(-783385488);
			// The series panel needs MPR, a wide screen, no compact landscape, no fullscreen, the
			// panel not hidden and more than one series, so a single series never shows it.
			if (isMpr && isWide && !compactLandscape && !fullscreen && !(Boolean) seriesPanelHidden.getValue()
					&& ((ViewerUiState) state2.getValue()).series.size() > 1) {
				// The thumbnail flow is read only inside this branch, and SeriesPanel gets it with
				// viewModel and state2.
				final v0.s0_2 thumbnails = v0.d_2.v(stackFlow, composer);
				final long panelColor = ((q0.m1_2) composer.k(q0.o1_2.a)).p;
				o8_2.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.q(280), 1.0F),
						null, panelColor, 0L, 0.0F, 0.0F, null, d1.g_2.b(-1770688114, new SeriesPanel(viewModel, state2, thumbnails), composer),
						composer, 12582918, 122);
			}
			composer.p(false);
			if (!(1.0F > 0.0)) {
				String weightMessage = a0.u_2.i("invalid weight ", 1.0F, "; must be greater than zero");
				throw new IllegalArgumentException(weightMessage.toString());
			}
			// The canvas box takes weight 1.0 in the body row, and the cap against Float.MAX_VALUE
			// leaves that value unchanged.
			final h1.q_2 canvasFill = androidx.compose.foundation.layout.c_2.c(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE)
					? 1.0F : Float.MAX_VALUE, true), 1.0F);
			final d2.g0_2 boxPolicy = x.p_2.e(h1.b_2.d, false);
			final int boxId = composer.P;
			final v0.c1_2 boxCtx = composer.m();
			final h1.q_2 boxClip = h1.a_2.c(canvasFill, composer);
			composer.V();
			if (composer.O) {
				composer.l(canvasEmit);
			} else {
				composer.e0();
			}
			v0.d_2.S(setCanvasPolicy, boxPolicy, composer);
			v0.d_2.S(setCanvasCtx, boxCtx, composer);
			if (composer.O || !i7.k_2.a(composer.H(), boxId)) {
				a0.u_2.r(boxId, composer, boxId, setCanvasId);
			}
			v0.d_2.S(setCanvasClip, boxClip, composer);
			composer.R(-1256894979);
			final h7.a_2 emptyState_;
			// In MPR the canvas gets no tap action, so ViewerCanvas keys its tap block with
			// tapGrant_ false; otherwise c1_2 variant 0 over controlsShown is the action.
			if (isMpr) {
				emptyState_ = null;
			} else {
				composer.R(-1256894019);
				boolean toggleKey = composer.f(controlsShown);
				Object emptyHint = composer.H();
				if (toggleKey || emptyHint == v0.l_2.a) {
					emptyHint = new c1_2(controlsShown, 0);
					composer.b0(emptyHint);
				}
				emptyState_ = (h7.a_2) emptyHint;
				composer.p(false);
			}
			composer.p(false);
			ViewerCanvas(viewModel, emptyState_, fullscreen || immersive, composer, 0);
			final v0.b2_2 entryAlpha_ = v0.d_2.v(overlayStack, composer);
			// InfoOverlay is emitted after the canvas in the same box and reads the overlay flow
			// and transform here.
			InfoOverlay((ViewerUiState) state2.getValue(), (app.download2.OverlayOptions) entryAlpha_.getValue(), (app.gl.ViewTransform) transformState.getValue(), composer, 0);
			composer.R(-1256885469);
			// The extra infoPanel exists only in MPR and receives both state objects and the
			// transform.
			if (isMpr) {
				ViewerOverlaysKt.infoPanel(viewModel, (ViewerUiState) state2.getValue(), (ImagingUiState) mprStateSig.getValue(), (app.gl.ViewTransform) transformState.getValue(), composer, 0);
			}
			composer.p(false);
			composer.R(-1256879709);
			final h1.n_2 overlayPad = h1.n_2.a;
			final androidx.compose.foundation.layout.a_2 overlayAlign = androidx.compose.foundation.layout.a_2.a;
			if (fullscreen) {
				composer.R(-1256878630);
				boolean collapseKey = composer.f(fullscreenState);
				Object collapseAction = composer.H();
				if (collapseKey || collapseAction == v0.l_2.a) {
					collapseAction = new c1_2(fullscreenState, 3);
					composer.b0(collapseAction);
				}
				composer.p(false);
				// The iconButton uses c1_2 variant 3 over fullscreenState as its action and is
				// present only in fullscreen.
				ViewerOverlaysKt.iconButton(0, androidx.compose.foundation.layout.b_2.k(overlayAlign.a(overlayPad, h1.b_2.f), 0.0F, 40, 8, 0.0F, 9),
						(h7.a_2) collapseAction, composer);
			}
			composer.p(false);
			// MPR gets overlayText and immersive gets FrameInfoText. Otherwise an empty keyed R/p pair
			// is opened, so each of the three branches has its own key.
			if (isMpr) {
				composer.R(-308284236);
				ViewerOverlaysKt.overlayText((ViewerUiState) state2.getValue(), (ImagingUiState) mprStateSig.getValue(), (app.gl.DisplayParams) wlRangeState.getValue(),
						((app.gl.ViewTransform) transformState.getValue()).zoom, androidx.compose.foundation.layout.b_2.g(overlayAlign.a(overlayPad, lowerAlign_), 8), composer, 0);
				composer.p(false);
			} else if (immersive) {
				composer.R(-308111876);
				final ViewerUiState frameState = (ViewerUiState) state2.getValue();
				final app.gl.DisplayParams wlRange = (app.gl.DisplayParams) wlRangeState.getValue();
				final Double wlWidth;
				// wlWidth and the boxed window center are null together when wlRangeState holds
				// null, which makes FrameInfoText drop its window line.
				if (wlRange != null) {
					wlWidth = wlRange.windowWidth;
				} else {
					wlWidth = null;
				}
				final app.gl.DisplayParams wlRange2 = (app.gl.DisplayParams) wlRangeState.getValue();
				FrameInfoText(frameState, wlWidth, wlRange2 != null ? Double.valueOf(wlRange2.windowCenter) : null, ((app.gl.ViewTransform) transformState.getValue()).zoom,
						androidx.compose.foundation.layout.b_2.g(overlayAlign.a(overlayPad, lowerAlign_), 8), composer, 0);
				composer.p(false);
			} else {
				composer.R(-307947545);
				composer.p(false);
			}
			composer.R(-1256859127);
			// SeriesInfo is placed only while the chrome is hidden, i.e. in fullscreen or
			// immersive mode.
			if (fullscreen || immersive) {
				final h1.q_2 centerHint_ = androidx.compose.foundation.layout.b_2.k(overlayAlign.a(overlayPad, h1.b_2.e), 0.0F, 40, 0.0F, 0.0F, 13);
				SeriesInfo((ViewerUiState) state2.getValue(), centerHint_, composer, 0);
			}
			composer.p(false);
			composer.R(-1256855095);
			// z6_2.a is shown at upperAlign_ while state.loading is true.
			if (((ViewerUiState) state2.getValue()).loading) {
				z6_2.a(overlayAlign.a(overlayPad, upperAlign_), 0L, 0.0F, 0L, 0, composer, 0, 30);
			}
			composer.p(false);
			final app.ui2.UiError mprError_ = ((ViewerUiState) state2.getValue()).frameError;
			composer.R(-1256850863);
			// frameError shows an o8_2.a surface at upperAlign_, coloured from field y of
			// q0.o1_2.a at 0.9F, with ErrorBanner as its content.
			if (mprError_ != null) {
				final long errorColorHint = o1.r_2.b(0.9F, ((q0.m1_2) composer.k(q0.o1_2.a)).y);
				final h1.q_2 errorSize = androidx.compose.foundation.layout.b_2.g(overlayAlign.a(overlayPad, upperAlign_), 24);
				o8_2.a(errorSize, ((p7_2) composer.k(q7_2.a)).c, errorColorHint, 0L, 0.0F, 0.0F, null,
						d1.g_2.b(528981620, new ErrorBanner(mprError_), composer), composer, 12582912, 120);
			}
			composer.p(false);
			// Closes the canvas box.
			composer.p(true);
			composer.R(-783300053);
			if (compactLandscape) {
				// In compact landscape uiTree sits inside the body row after the canvas box, on a
				// modifier built from 360 and 1.0F.
				uiTree.d(m0.e_2.W(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.q(360), 1.0F),
						m0.e_2.O(composer)), composer, 48);
			}
			composer.p(false);
			composer.R(-783295797);
			if (showSidePanel && showChrome) {
				// The side placement passes expanded true and a modifier built from
				// maxPanelHeight; 1597440 fills the expanded and modifier bits of changed that
				// ViewerOverlay cannot check itself.
				ViewerOverlay((ViewerUiState) state2.getValue(), viewModel, (app.gl.DisplayParams) wlRangeState.getValue(), ((app.gl.ViewTransform) transformState.getValue()).zoom,
						true, dropModifier_,
						androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.q(maxPanelHeight), 1.0F), composer,
						1597440);
			}
			composer.p(false);
			// Closes the body row; what follows goes into the column below it.
			composer.p(true);
			composer.R(-1811625774);
			if (showChrome) {
				final ViewerUiState contentState = (ViewerUiState) state2.getValue();
				composer.R(-1811620256);
				// ToggleAction variant 0 becomes ViewerContent's onBack; it holds isWide,
				// compactLandscape and the panel and picker holders, and is rebuilt when any of
				// their checks return true.
				boolean togglePanelKey = composer.g(isWide) | composer.g(compactLandscape) | composer.f(seriesPanelHidden)
						| composer.f(seriesPickerState);
				Object togglePanel = composer.H();
				if (togglePanelKey || togglePanel == v0.l_2.a) {
					togglePanel = new ToggleAction(isWide, compactLandscape, seriesPanelHidden, seriesPickerState, 0);
					composer.b0(togglePanel);
				}
				composer.p(false);
				ViewerContent(contentState, viewModel, isMpr, (h7.a_2) togglePanel, dropModifier_, composer, 0);
			}
			composer.p(false);
			// Below the body row, MPR shows uiTree with 1.0F unless compactLandscape already
			// placed it, and non-MPR with chrome and no side placement shows ViewerOverlay with
			// expanded false; each branch opens its own keyed group.
			if (isMpr) {
				composer.R(-325355982);
				if (!compactLandscape) {
					uiTree.d(androidx.compose.foundation.layout.c_2.d(overlayPad, 1.0F), composer, 54);
				}
				composer.p(false);
			} else if (!showSidePanel && showChrome) {
				composer.R(-325227332);
				ViewerOverlay((ViewerUiState) state2.getValue(), viewModel, (app.gl.DisplayParams) wlRangeState.getValue(), ((app.gl.ViewTransform) transformState.getValue()).zoom,
						false, dropModifier_, androidx.compose.foundation.layout.c_2.d(overlayPad, 1.0F), composer, 1597440);
				composer.p(false);
			} else {
				composer.R(-324941915);
				composer.p(false);
			}
			// Closes the outer column; the dialogs below are emitted after it.
			composer.p(true);
			composer.R(1025467722);
			// The series sheet is used only in MPR with the picker flag set; choosing calls
			// viewModel.selectSeries through a function reference, and closing runs c1_2 variant 4
			// over the picker holder.
			if ((Boolean) seriesPickerState.getValue() && isMpr) {
				final v0.b2_2 thumbnails = v0.d_2.v(stackFlow, composer);
				final List seriesList = ((ViewerUiState) state2.getValue()).series;
				final String selectedUid = ((ViewerUiState) state2.getValue()).seriesUid;
				final Map thumbnailMap = (Map) thumbnails.getValue();
				composer.R(1025473006);
				boolean selectKey = composer.h(viewModel);
				Object selectSeries = composer.H();
				if (selectKey || selectSeries == v0.l_2.a) {
					selectSeries = new app.ui.util.FunctionReference(1, viewModel, ViewerViewModel.class, "selectSeries",
							"selectSeries(Ljava/lang/String;)V", 0, 0, 22);
					composer.b0(selectSeries);
				}
				composer.p(false);
				final h7.c_2 onSelectSeries = (h7.c_2) selectSeries;
				composer.R(1025473977);
				boolean closeKey = composer.f(seriesPickerState);
				Object closePicker = composer.H();
				if (closeKey || closePicker == v0.l_2.a) {
					closePicker = new c1_2(seriesPickerState, 4);
					composer.b0(closePicker);
				}
				composer.p(false);
				ViewerOverlaysKt.seriesSheet(seriesList, selectedUid, thumbnailMap, onSelectSeries, (h7.a_2) closePicker, composer, 0);
			}
			composer.p(false);
			final app.ui2.UiError loadError = ((ViewerUiState) state2.getValue()).error;
			composer.R(1025475689);
			if (loadError != null) {
				// A load error's dialog uses onBack as its dismiss action, and mask & 0x70 passes
				// onBack's check bits through unshifted.
				app.ui.util.AppDialogs.dismissableDialog(loadError, onBack, composer, mask & 0x70);
			}
			composer.p(false);
			final ExportProgress exportState = ((ViewerUiState) state2.getValue()).export;
			composer.R(1025477683);
			// While export state is present, ExportDialog shows it and its cancel calls
			// viewModel.cancelExport through a function reference.
			if (exportState != null) {
				composer.R(-1811585715);
				boolean cancelKey = composer.h(viewModel);
				Object cancelExport = composer.H();
				if (cancelKey || cancelExport == v0.l_2.a) {
					cancelExport = new app.pacs.ui.ServerActionRunner(0, viewModel, ViewerViewModel.class, "cancelExport", "cancelExport()V", 0, 0, 13);
					composer.b0(cancelExport);
				}
				composer.p(false);
				ExportDialog(exportState, (h7.a_2) cancelExport, composer, 0);
			}
			composer.p(false);
			if ((Boolean) showInfoDialog.getValue()) {
				// Tags are read from viewModel.getTags() only while the info dialog is open; a
				// null result falls back to v6.u_2.d.
				final dicom.pixel.HeaderFrames tagDump = (dicom.pixel.HeaderFrames) v0.d_2.v(viewModel.getTags(), composer).getValue();
				final List infoItems = tagDump == null ? v6.u_2.d : tagDump.entries;
				composer.R(1025482870);
				boolean dismissInfoKey = composer.f(showInfoDialog);
				Object dismissInfo = composer.H();
				if (dismissInfoKey || dismissInfo == v0.l_2.a) {
					dismissInfo = new c1_2(showInfoDialog, 5);
					composer.b0(dismissInfo);
				}
				composer.p(false);
				// c1_2 variant 5 over showInfoDialog is the dismiss action of the tag dialog.
				DicomTags.showTagDialog(infoItems, (h7.Action) dismissInfo, composer, 0);
			}
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new app.paywall.ScreenActionLambda(material, onBack, changed, 1);
		}
	}

	/**
	 * Draws a surface in palette.surface whose ImagingScreenContent receives every argument, with
	 * onTap being the shared CommandHandler in ViewerScreen.
	 */
	public static final void ViewerTopBar(final ViewerUiState state, final ViewerViewModel viewModel, final app.download2.OverlayOptions stack,
			final h7.a_2 onBack, final h7.c_2 onTap, v0.o_2 composer, final int changed) {
		composer.T(132622874);
		int mask = changed;
		// Unlike the other functions here, a pair is checked only when changed leaves it clear;
		// ViewerScreen fills only onBack's pair, so only that check is skipped there.
		if ((changed & 6) == 0) {
			mask = (changed | (composer.h(state) ? 4 : 2));
		}
		if ((changed & 0x30) == 0) {
			mask = (mask | (composer.h(viewModel) ? 32 : 16));
		}
		if ((changed & 0x180) == 0) {
			mask = (mask | (composer.f(stack) ? 256 : 128));
		}
		if ((changed & 0xC00) == 0) {
			mask = (mask | (composer.h(onBack) ? 2048 : 1024));
		}
		if ((changed & 0x6000) == 0) {
			mask = (mask | (composer.h(onTap) ? 16384 : 8192));
		}
		if (((mask & 0x2493) == 9362) && composer.y()) {
			composer.M();
		} else {
			final app.theme.AppColors palette = (app.theme.AppColors) composer.k(telnorio.ThemeKt.DefaultModeLocal);
			o8_2.a(null, null, palette.surface, 0L, 0.0F, 0.0F, null,
					d1.g_2.b(-992382625, new ImagingScreenContent(onBack, state, palette, onTap, stack, viewModel), composer),
					composer, 12582912, 123);
		}
		v0.g1_2 tail = composer.s();
		if (tail != null) {
			tail.d = new a6.y_2(state, viewModel, stack, onBack, onTap, changed);
		}
	}

	// Maps a position along a track of the given length to a frame index in [0, frameCount].
	public static final int scaleIndex(int frameCount, float value, int rulerLength, float padding) {
		// inner is the track length minus padding at both ends: length 200 with padding 10 gives
		// 180.
		float inner = rulerLength - 2 * padding;
		// The floor of 1 keeps the division below from using zero or a negative length; length 10
		// with padding 6 would give -2.
		if (inner < 1.0F) {
			inner = 1.0F;
		}
		// frac is the share of inner covered past the first padding: value 100 gives (100 - 10) /
		// 180 = 0.5.
		float frac = (value - padding) / inner;
		// frac times frameCount goes to f.a_2.E, so 0.5 with 24 frames gives 12.0; a position
		// inside either padding gives a value below 0 or above frameCount, and the result is
		// passed to m0.c_2.q with 0 and frameCount.
		int rawStep = f.a_2.E(frac * frameCount);
		return m0.c_2.q(rawStep, 0, frameCount);
	}

	// Small shadowed text style used for the on-image labels.
	public static final o2.k0 viewerTextStyle(v0.o_2 composer) {
		// The style is built inside its own keyed group, opened first and closed just before
		// returning.
		composer.R(-1192748147);
		// Starts from the o field of the b9 read from c9.a and replaces several fields in one
		// o2.k0.a call with the values built below; a new style is made on every call.
		final o2.k0 baseStyle = ((b9) composer.k(c9.a)).o;
		final long letterSpacing = x1.c_2.I(9);
		final long span = x1.c_2.I(11);
		final long scale = x1.c_2.I(0);
		final o1.j0 shadow = new o1.j0(o1.r_2.b, m0.e_2.d(1.0F, 1.0F), 2.0F);
		final o2.k0 style = o2.k0.a(baseStyle, 0L, letterSpacing, null, t2.p_2.c, scale, shadow, span, null, 16637789);
		composer.p(false);
		return style;
	}
}
