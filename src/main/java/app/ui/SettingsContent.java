/*
 * Runs one of three composable bodies, chosen by variant, and takes its inputs from five untyped
 * fields whose meaning changes with the variant. Variant 0 draws one icon-and-text button whose
 * color follows a ButtonStyle. Variant 1 draws a settings list: a delete-on-close switch, the
 * cache size, a clear-cache item and a clear-history item. Every other variant opens a row node of
 * viewer controls, with a nested box node for an export menu. Vector icons are built lazily into
 * static fields the first time a body needs them. Callbacks are stored through b0 and reused from
 * H() until their key input changes.
 */
package app.ui;

import app.ui3.ResetAction2;
import app.ui3.StateEmitAction;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.compose.AppHelpers;
import app.ui.util.ViewerComponentsKt;

import app.components.ItemReader;

import java.util.ArrayList;

import app.paywall.ComposeLambda;
import app.paywall.ValueSinkLambda;

import o1.m0_2;

import app.viewer.playback.PlaybackSpeed;

import app.dateinput.y4_2;

import app.dicom.db.x1_2;

import app.pacs.ui.ServerActionRunner;

import ru.angiografist.viewer.R;

import t1.g0_2;
import t1.z_2;

import app.theme.AppColors;

import app.transform.Cursor2;

import util.StringFormat;

import v0.c1_2;
import v0.n0;
import v0.s0_2;

import app.viewer.ui.OverlayComposables;
import viewer.StateFlagAction;
import app.viewer.ui.ViewerPanelsKt;
import app.viewer.ui.ViewerUiState;
import app.viewer.ui.ViewerViewModel;

import x.r0_2;

// Several composable bodies share this class; variant selects which one runs.
public final class SettingsContent implements h7.e_2 {
    /**
     * Holds 0, 1 or any other value. It selects the branch in f and so decides how the five fields
     * below are cast there.
     */
    public final int variant;
    /**
     * Holds the button text for variant 0, the h7.c_2 toggle callback for the delete-on-close
     * switch for variant 1, and the ViewerUiState for the default body.
     */
    public final Object content;
    /**
     * Holds the t1.f_2 icon for variant 0 and the cache size as a Long for variant 1; a null size
     * is shown as "…". For the default body it holds the h7.a_2 action of the series icon button.
     */
    public final Object extra;
    /**
     * Holds the enabled value for variant 0 and the switch value for variant 1. In the default
     * body, true draws the series icon button and false draws the speed row and the fullscreen
     * button.
     */
    public final boolean flag;
    /**
     * Holds the ButtonStyle for variant 0 and the h7.a_2 clear-cache callback for variant 1. In
     * the default body it is the h7.c_2 sink that the speed, fullscreen and snapshot callbacks are
     * built around.
     */
    public final Object action;
    /**
     * Holds the AppColors for variant 0, the s0_2 state wrapped by ResetAction2 for variant 1, and
     * the ViewerViewModel for the default body, where it backs the enhance action and the export
     * menu.
     */
    public final Object owner;

    /**
     * Typed constructor for the icon-and-text button. It always sets variant 0, so every cast in
     * case 0 of f matches what it stores.
     */
    public SettingsContent(String text, t1.f_2 icon, boolean enabled, ButtonStyle style, AppColors colors) {
        variant = 0;
        this.content = text;
        this.extra = icon;
        this.flag = enabled;
        action = style;
        owner = colors;
    }

    /**
     * Copies the fields into locals, then switches on variant. Every branch either calls M() or
     * emits its content, and all of them return u6.p_2.a.
     */
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Marker that a value read from composer.H() is compared against. Seeing it means nothing
        // has been stored yet, so a new callback or state must be built and handed to b0.
        n0 empty = v0.l_2.a;
        kotlin.Unit unit = u6.p_2.a;
        Object owner = this.owner;
        Object action = this.action;
        Object extra = this.extra;
        Object content = this.content;
        switch (variant) {
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) composerArg;
                    // The body is skipped only when the changed mask's low two bits are exactly 2
                    // and composer.y() is true. For a mask of 2, 2 & 3 is 2; for 0 or 1 the button
                    // is always drawn.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        String text = (String) content;
                        t1.f_2 icon = (t1.f_2) extra;
                        // A Primary style takes the accent from the stored AppColors; every other
                        // ButtonStyle uses o1.r_2.g.
                        long color = (ButtonStyle) action == ButtonStyle.Primary ? ((AppColors) owner).accent : o1.r_2.g;
                        // The flag field passes through as the button's enabled argument, and the
                        // icon may be whatever t1.f_2 the caller stored.
                        ItemReader.IconTextButton(text, icon, this.flag, color, composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The owner field is cast to an s0_2 here; it is used only as the key and
                    // captured value of the clear-history callback below.
                    s0_2 state = (s0_2) owner;
                    if ((changed & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // Icons are built once and cached in their static fields.
                        t1.f_2 timerIcon = m0.d_2.g;
                        if (timerIcon == null) {
                            // Creates a 24 by 24 builder with the icon name. The icon is filled
                            // from two pieces: a node list first, then an x1_2 path, each given
                            // its own black m0_2 fill.
                            t1.e_2 builder = new t1.e_2("Filled.Timer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = g0_2.a;
                            long black;
                            m0_2 fill = new m0_2(black = o1.r_2.b);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new t1.n_2(9.0F, 1.0F));
                            list.add(new t1.t_2(6.0F));
                            list.add(new z_2(2.0F));
                            list.add(new t1.t_2(-6.0F));
                            list.add(t1.j_2.c);
                            // Adds the first piece from the node list before the x1_2 path is
                            // started, so the icon's pieces keep this order.
                            t1.e_2.a(builder, list, fill);
                            m0_2 fill2 = new m0_2(black);
                            x1_2 path = new x1_2(1);
                            path.i(19.03F, 7.39F);
                            path.h(1.42F, -1.42F);
                            path.d(-0.43F, -0.51F, -0.9F, -0.99F, -1.41F, -1.41F);
                            path.h(-1.42F, 1.42F);
                            path.c(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
                            path.d(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                            path.d(0.0F, 4.97F, 4.02F, 9.0F, 9.0F, 9.0F);
                            path.k(9.0F, -4.03F, 9.0F, -9.0F);
                            path.c(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
                            path.b();
                            path.i(13.0F, 14.0F);
                            path.f(-2.0F);
                            path.m(8.0F);
                            path.f(2.0F);
                            path.m(14.0F);
                            path.b();
                            // Adds the second piece from the path's accumulated d list;
                            // builder.b() then produces the icon that is stored in m0.d_2.g.
                            t1.e_2.a(builder, path.d, fill2);
                            timerIcon = builder.b();
                            m0.d_2.g = timerIcon;
                        }
                        // Both strings are looked up through f.a_2.G with the composer for each
                        // run of this body, unlike the icons, which are cached.
                        String deleteTitle = f.a_2.G(R.string.delete_temp_on_close, composer);
                        String deleteHint = f.a_2.G(R.string.delete_temp_on_close_hint, composer);
                        h7.c_2 onToggle = (h7.c_2) content;
                        // The flag field is the switch value and the content field is its change
                        // callback. Divider spacers then separate each pair of items.
                        AppHelpers.SwitchListItem(timerIcon, deleteTitle, deleteHint, this.flag, onToggle, composer, 0);
                        AppHelpers.DividerSpacer(0, composer);
                        t1.f_2 storageIcon = m0.a_2.g;
                        if (storageIcon == null) {
                            // Built only while m0.a_2.g is null. The filled shape is assembled
                            // from six closed subpaths, and the result is cached back into that
                            // field.
                            t1.e_2 builder = new t1.e_2("Filled.Storage", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = g0_2.a;
                            m0_2 fill = new m0_2(o1.r_2.b);
                            x1_2 path = new x1_2(1);
                            path.i(2.0F, 20.0F);
                            path.f(20.0F);
                            path.n(-4.0F);
                            path.g(2.0F, 16.0F);
                            path.n(4.0F);
                            path.b();
                            path.i(4.0F, 17.0F);
                            path.f(2.0F);
                            path.n(2.0F);
                            path.g(4.0F, 19.0F);
                            path.n(-2.0F);
                            path.b();
                            path.i(2.0F, 4.0F);
                            path.n(4.0F);
                            path.f(20.0F);
                            path.g(22.0F, 4.0F);
                            path.g(2.0F, 4.0F);
                            path.b();
                            path.i(6.0F, 7.0F);
                            path.g(4.0F, 7.0F);
                            path.g(4.0F, 5.0F);
                            path.f(2.0F);
                            path.n(2.0F);
                            path.b();
                            path.i(2.0F, 14.0F);
                            path.f(20.0F);
                            path.n(-4.0F);
                            path.g(2.0F, 10.0F);
                            path.n(4.0F);
                            path.b();
                            path.i(4.0F, 11.0F);
                            path.f(2.0F);
                            path.n(2.0F);
                            path.g(4.0F, 13.0F);
                            path.n(-2.0F);
                            path.b();
                            t1.e_2.a(builder, path.d, fill);
                            storageIcon = builder.b();
                            m0.a_2.g = storageIcon;
                        }
                        String cacheTitle = f.a_2.G(R.string.settings_cache, composer);
                        // The size arrives as the extra field. For example, a null Long, or a
                        // formatFileSize result of null, both show "…"; any formatted string is
                        // shown as it is.
                        Number cacheSize = (Long) extra;
                        String sizeText;
                        if (cacheSize == null || (sizeText = ViewerComponentsKt.formatFileSize(cacheSize.longValue())) == null) {
                            sizeText = "…";
                        }
                        // Shows the icon, title and size text; the two nulls, 0 and 24 are passed
                        // as they stand and take no value from this class.
                        AppHelpers.LabeledValueRow(storageIcon, cacheTitle, sizeText, null, null, composer, 0, 24);
                        AppHelpers.DividerSpacer(0, composer);
                        t1.f_2 cleaningIcon = a.a_2.c;
                        if (cleaningIcon == null) {
                            // Built only while a.a_2.c is null. The same static field is read back
                            // on later runs, so the path below runs once per process until that
                            // field is cleared.
                            t1.e_2 builder = new t1.e_2("Filled.CleaningServices", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = g0_2.a;
                            m0_2 fill = new m0_2(o1.r_2.b);
                            x1_2 path = new x1_2(1);
                            path.i(16.0F, 11.0F);
                            path.f(-1.0F);
                            path.m(3.0F);
                            path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.f(-2.0F);
                            path.c(9.9F, 1.0F, 9.0F, 1.9F, 9.0F, 3.0F);
                            path.n(8.0F);
                            path.e(8.0F);
                            path.d(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                            path.n(7.0F);
                            path.f(18.0F);
                            path.n(-7.0F);
                            path.c(21.0F, 13.24F, 18.76F, 11.0F, 16.0F, 11.0F);
                            path.b();
                            path.i(19.0F, 21.0F);
                            path.f(-2.0F);
                            path.n(-3.0F);
                            path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.k(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.n(3.0F);
                            path.f(-2.0F);
                            path.n(-3.0F);
                            path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.k(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.n(3.0F);
                            path.e(9.0F);
                            path.n(-3.0F);
                            path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.k(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.n(3.0F);
                            path.e(5.0F);
                            path.n(-5.0F);
                            path.d(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
                            path.f(8.0F);
                            path.d(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                            path.m(21.0F);
                            path.b();
                            t1.e_2.a(builder, path.d, fill);
                            cleaningIcon = builder.b();
                            a.a_2.c = cleaningIcon;
                        }
                        // The action field is cast to h7.a_2 and used directly as the clear-cache
                        // click handler, with false passed in the same slot as the history item
                        // below.
                        AppHelpers.ClickableListItem(cleaningIcon, f.a_2.G(R.string.clear_cache, composer),
                                f.a_2.G(R.string.settings_clear_cache_hint, composer), false, (h7.a_2) action, composer, 0, 24);
                        AppHelpers.DividerSpacer(0, composer);
                        // The history icon comes from f.a_2.t() rather than being built inline
                        // here.
                        t1.f_2 historyIcon = f.a_2.t();
                        String historyTitle = f.a_2.G(R.string.clear_history, composer);
                        String historyHint = f.a_2.G(R.string.settings_clear_history_hint, composer);
                        // Opens a group keyed 554218423 that is closed by p(false) after the
                        // callback is read. If f(state) reports a change, a new
                        // ResetAction2(state, 11) replaces the stored one.
                        composer.R(554218423);
                        boolean stateChanged = composer.f(state);
                        Object remembered = composer.H();
                        if (stateChanged || remembered == empty) {
                            remembered = new ResetAction2(state, 11);
                            composer.b0(remembered);
                        }
                        h7.a_2 onClearHistory = (h7.a_2) remembered;
                        // Closes the group opened just above, before the item that uses the
                        // callback is emitted.
                        composer.p(false);
                        AppHelpers.ClickableListItem(historyIcon, historyTitle, historyHint, false, onClearHistory, composer, 0, 24);
                    }
                    return unit;
                }
            default:
                {
                    v0.o_2 composer = (v0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        h1.n_2 modifier = h1.n_2.a;
                        // The row modifier starts from the bare modifier and applies c_2.d with
                        // 1.0F and b_2.i with 4 and 2. The bare modifier itself is reused for the
                        // series button and the menu box.
                        h1.q_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), 4, 0.0F, 2);
                        h1.h_2 verticalAlignment = h1.b_2.n;
                        ViewerUiState state = (ViewerUiState) content;
                        h7.a_2 iconAction = (h7.a_2) extra;
                        h7.c_2 onEvent = (h7.c_2) action;
                        ViewerViewModel viewModel = (ViewerViewModel) owner;
                        // The row's measure policy is built from x.k_2.a and the vertical
                        // alignment h1.b_2.n.
                        x.s0_2 rowPolicy = r0_2.a(x.k_2.a, verticalAlignment, composer, 48);
                        // The row node is set up in a fixed sequence: read the compound key P, the
                        // locals from m() and the materialized modifier, then call V(). Next it
                        // calls l(nodeFactory) when O is true or e0() otherwise, then applies the
                        // policy, locals, key and modifier setters. The box below repeats this
                        // order.
                        int compoundKey = composer.P;
                        c1_2 locals = composer.m();
                        h1.q_2 materialized = h1.a_2.c(rowModifier, composer);
                        f2.k_2.a_3.getClass();
                        f2.i nodeFactory = f2.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        f2.h_2 setMeasurePolicy = f2.j_2.f;
                        v0.d_2.S(setMeasurePolicy, rowPolicy, composer);
                        f2.h_2 setLocals = f2.j_2.e;
                        v0.d_2.S(setLocals, locals, composer);
                        f2.h_2 setCompoundKey = f2.j_2.g;
                        // The compound key is written only when O is true or the value from H()
                        // differs from P. For example, an unchanged key with O false leaves the
                        // node untouched.
                        if (composer.O || !i7.k_2.a(composer.H(), compoundKey)) {
                            StringFormat.updateCompositeKey(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        f2.h_2 setModifier = f2.j_2.d;
                        v0.d_2.S(setModifier, materialized, composer);
                        // Each branch opens its own R group (72444202 or 72962243) and closes it
                        // with p(false) before the weighted element. This keeps the group
                        // structure the same whichever way flag goes.
                        if (this.flag) {
                            composer.R(72444202);
                            // The series button appears only for more than one series; with
                            // exactly one series the group is opened and closed with nothing
                            // inside.
                            if (state.series.size() > 1) {
                                // Size 48 comes from c_2.e on the bare modifier;
                                // OverlayComposables.iconContent is the button content, and
                                // iconAction from the extra field is its click handler.
                                y4_2.n(iconAction, androidx.compose.foundation.layout.c_2.e(modifier, 48), false, null, null, null,
                                        OverlayComposables.iconContent, composer, 805306416, 508);
                            }
                            composer.p(false);
                        } else {
                            composer.R(72962243);
                            float speed = state.speed;
                            PlaybackSpeed.Companion.getClass();
                            // Maps the stored float speed onto a PlaybackSpeed value through
                            // Cursor2.speedOf. The Companion.getClass() call only touches the
                            // companion before the lookup.
                            PlaybackSpeed playbackSpeed = Cursor2.speedOf(speed);
                            // Keyed on onEvent: when f(onEvent) reports a change, a new
                            // ValueSinkLambda(10, onEvent) is stored, so the speed row never keeps
                            // a sink built around an earlier onEvent.
                            composer.R(-1798757769);
                            boolean eventChanged = composer.f(onEvent);
                            Object speedRemembered = composer.H();
                            if (eventChanged || speedRemembered == empty) {
                                speedRemembered = new ValueSinkLambda(10, onEvent);
                                composer.b0(speedRemembered);
                            }
                            h7.c_2 onSpeedChange = (h7.c_2) speedRemembered;
                            composer.p(false);
                            ViewerPanelsKt.PlaybackSpeedRow(playbackSpeed, onSpeedChange, composer, 0);
                            t1.f_2 fullscreenIcon = d8.a_2.y();
                            String fullscreenLabel = f.a_2.G(R.string.fullscreen, composer);
                            // The same keyed pattern as the speed callback, here wrapping onEvent
                            // in StateEmitAction with code 17 for the fullscreen button.
                            composer.R(-1798753125);
                            boolean fullscreenChanged = composer.f(onEvent);
                            Object fullscreenRemembered = composer.H();
                            if (fullscreenChanged || fullscreenRemembered == empty) {
                                fullscreenRemembered = new StateEmitAction(17, onEvent);
                                composer.b0(fullscreenRemembered);
                            }
                            h7.a_2 onFullscreen = (h7.a_2) fullscreenRemembered;
                            composer.p(false);
                            ItemReader.ToolbarButton(fullscreenIcon, fullscreenLabel, onFullscreen, null, false, false, 0L, composer, 0, 120);
                            // Closes the 72962243 group. The p(false) calls before it closed only
                            // the inner callback groups, so dropping this one would leave the else
                            // branch with one more open group than the flag branch.
                            composer.p(false);
                        }
                        // The weight must be greater than zero or an IllegalArgumentException with
                        // the formatted message is thrown. The weight is then capped at
                        // Float.MAX_VALUE, so 1.0 passes through as 1.0.
                        if (!(1.0F > 0.0)) {
                            String message = StringFormat.concat("invalid weight ", 1.0F, "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        // A LayoutWeightElement with fill true is handed to x.d_2.a, placing one
                        // weighted element between the leading controls and the enhance, snapshot
                        // and export buttons.
                        x.d_2.a(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), composer);
                        // Opens a group that is closed at the p(false) after the if below, whether
                        // or not enhance is available, so both paths end with the same group
                        // depth.
                        composer.R(-1798747540);
                        // The enhance button is drawn only when the UI state reports it is
                        // available. The icon is still built lazily into a.a_2.b on its first use.
                        if (state.enhanceAvailable) {
                            t1.f_2 enhanceIcon = a.a_2.b;
                            if (enhanceIcon == null) {
                                t1.e_2 builder = new t1.e_2("Filled.AutoFixHigh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                        96);
                                int fillType = g0_2.a;
                                m0_2 fill = new m0_2(o1.r_2.b);
                                x1_2 path = new x1_2(1);
                                path.i(7.5F, 5.6F);
                                path.g(10.0F, 7.0F);
                                path.g(8.6F, 4.5F);
                                path.g(10.0F, 2.0F);
                                path.g(7.5F, 3.4F);
                                path.g(5.0F, 2.0F);
                                path.h(1.4F, 2.5F);
                                path.g(5.0F, 7.0F);
                                path.b();
                                path.i(19.5F, 15.4F);
                                path.g(17.0F, 14.0F);
                                path.h(1.4F, 2.5F);
                                path.g(17.0F, 19.0F);
                                path.h(2.5F, -1.4F);
                                path.g(22.0F, 19.0F);
                                path.h(-1.4F, -2.5F);
                                path.g(22.0F, 14.0F);
                                path.b();
                                path.i(22.0F, 2.0F);
                                path.h(-2.5F, 1.4F);
                                path.g(17.0F, 2.0F);
                                path.h(1.4F, 2.5F);
                                path.g(17.0F, 7.0F);
                                path.h(2.5F, -1.4F);
                                path.g(22.0F, 7.0F);
                                path.h(-1.4F, -2.5F);
                                path.b();
                                path.i(14.37F, 7.29F);
                                path.d(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                                path.g(1.29F, 18.96F);
                                path.d(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                                path.h(2.34F, 2.34F);
                                path.d(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                                path.g(16.7F, 11.05F);
                                path.d(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                                path.h(-2.33F, -2.35F);
                                path.b();
                                path.i(13.34F, 12.78F);
                                path.h(-2.12F, -2.12F);
                                path.h(2.44F, -2.44F);
                                path.h(2.12F, 2.12F);
                                path.h(-2.44F, 2.44F);
                                path.b();
                                t1.e_2.a(builder, path.d, fill);
                                enhanceIcon = builder.b();
                                a.a_2.b = enhanceIcon;
                            }
                            String enhanceLabel = f.a_2.G(R.string.enhance, composer);
                            composer.R(-1798743553);
                            // This callback is keyed through h(viewModel), not f, and is rebuilt
                            // only when that check reports a change or nothing has been stored
                            // yet.
                            boolean viewModelChanged = composer.h(viewModel);
                            Object enhanceRemembered = composer.H();
                            if (viewModelChanged || enhanceRemembered == empty) {
                                // Wraps the view model's toggleEnhance method with the descriptor
                                // "()V", so clicking calls it with no arguments. It is then cast
                                // to i7.i and to h7.a_2 for the button.
                                enhanceRemembered = new ServerActionRunner(0, viewModel, ViewerViewModel.class, "toggleEnhance", "toggleEnhance()V", 0, 0, 12);
                                composer.b0(enhanceRemembered);
                            }
                            i7.i reference = (i7.i) enhanceRemembered;
                            composer.p(false);
                            // Unlike the other toolbar buttons, which pass false in this slot, the
                            // enhance button passes state.enhanceOn.
                            ItemReader.ToolbarButton(enhanceIcon, enhanceLabel, (h7.a_2) reference, null, false, state.enhanceOn, 0L, composer, 0, 88);
                        }
                        composer.p(false);
                        t1.f_2 cameraIcon = m0.c_2.d;
                        // Built only while m0.c_2.d is null. Like the timer icon, it adds a
                        // node-list piece first and then an x1_2 path piece, each with its own
                        // black fill.
                        if (cameraIcon == null) {
                            t1.e_2 builder = new t1.e_2("Filled.PhotoCamera", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = g0_2.a;
                            long black;
                            m0_2 fill = new m0_2(black = o1.r_2.b);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new t1.n_2(12.0F, 12.0F));
                            list.add(new t1.v_2(-3.2F, 0.0F));
                            list.add(new t1.r_2(3.2F, 3.2F, 0.0F, true, true, 6.4F, 0.0F));
                            list.add(new t1.r_2(3.2F, 3.2F, 0.0F, true, true, -6.4F, 0.0F));
                            t1.e_2.a(builder, list, fill);
                            m0_2 fill2 = new m0_2(black);
                            x1_2 path = new x1_2(1);
                            path.i(9.0F, 2.0F);
                            path.g(7.17F, 4.0F);
                            path.g(4.0F, 4.0F);
                            path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.n(12.0F);
                            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.f(16.0F);
                            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.g(22.0F, 6.0F);
                            path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.f(-3.17F);
                            path.g(15.0F, 2.0F);
                            path.g(9.0F, 2.0F);
                            path.b();
                            path.i(12.0F, 17.0F);
                            path.d(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.k(2.24F, -5.0F, 5.0F, -5.0F);
                            path.k(5.0F, 2.24F, 5.0F, 5.0F);
                            path.k(-2.24F, 5.0F, -5.0F, 5.0F);
                            path.b();
                            t1.e_2.a(builder, path.d, fill2);
                            cameraIcon = builder.b();
                            m0.c_2.d = cameraIcon;
                        }
                        String snapshotLabel = f.a_2.G(R.string.snapshot, composer);
                        // The snapshot callback is keyed on onEvent like the fullscreen one, but
                        // uses StateEmitAction code 18. Its group is closed before the button is
                        // emitted.
                        composer.R(-1798738476);
                        boolean snapshotChanged = composer.f(onEvent);
                        Object snapshotRemembered = composer.H();
                        if (snapshotChanged || snapshotRemembered == empty) {
                            snapshotRemembered = new StateEmitAction(18, onEvent);
                            composer.b0(snapshotRemembered);
                        }
                        h7.a_2 onSnapshot = (h7.a_2) snapshotRemembered;
                        composer.p(false);
                        ItemReader.ToolbarButton(cameraIcon, snapshotLabel, onSnapshot, null, false, false, 0L, composer, 0, 120);
                        // Opens a group that the p(false) after the videoMode check closes. When
                        // videoMode is true, that group stays empty.
                        composer.R(-1798735447);
                        if (!state.videoMode) {
                            // Opens a box node with the h1.b_2.d alignment policy, using the same
                            // nodeFactory and setters as the row, so the export button and its
                            // menu share one parent.
                            d2.g0_2 boxPolicy = x.p_2.e(h1.b_2.d, false);
                            int boxKey = composer.P;
                            c1_2 boxLocals = composer.m();
                            h1.q_2 boxModifier = h1.a_2.c(modifier, composer);
                            composer.V();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.e0();
                            }
                            v0.d_2.S(setMeasurePolicy, boxPolicy, composer);
                            v0.d_2.S(setLocals, boxLocals, composer);
                            if (composer.O || !i7.k_2.a(composer.H(), boxKey)) {
                                StringFormat.updateCompositeKey(boxKey, composer, boxKey, setCompoundKey);
                            }
                            v0.d_2.S(setModifier, boxModifier, composer);
                            composer.R(545835791);
                            // Stored with no key check, so the Boolean state made by v0.d_2.K
                            // starts FALSE once. After that it survives every later run that
                            // reaches this group.
                            Object menuRemembered = composer.H();
                            if (menuRemembered == empty) {
                                menuRemembered = v0.d_2.K(Boolean.FALSE, n0.i);
                                composer.b0(menuRemembered);
                            }
                            s0_2 menuExpanded = (s0_2) menuRemembered;
                            composer.p(false);
                            t1.f_2 exportIcon = m0.a_2.s();
                            String exportLabel = f.a_2.G(R.string.export_menu_title, composer);
                            composer.R(545840444);
                            Object openRemembered = composer.H();
                            if (openRemembered == empty) {
                                // Both menu callbacks wrap the same menuExpanded state, with codes
                                // 8 and 9. They are created once, since neither check takes a key.
                                openRemembered = new StateFlagAction(menuExpanded, 8);
                                composer.b0(openRemembered);
                            }
                            h7.a_2 onOpenMenu = (h7.a_2) openRemembered;
                            composer.p(false);
                            ItemReader.ToolbarButton(exportIcon, exportLabel, onOpenMenu, null, false, false, 0L, composer, 384, 120);
                            // Read before the dismiss callback is made, so q0.q_2.a receives the
                            // current Boolean value of menuExpanded, not the state object.
                            boolean expanded = (Boolean) menuExpanded.getValue();
                            composer.R(545843197);
                            Object dismissRemembered = composer.H();
                            if (dismissRemembered == empty) {
                                dismissRemembered = new StateFlagAction(menuExpanded, 9);
                                composer.b0(dismissRemembered);
                            }
                            h7.a_2 onDismissMenu = (h7.a_2) dismissRemembered;
                            composer.p(false);
                            // The menu content is a ComposeLambda holding the view model, UI state
                            // and menuExpanded with code 5, wrapped by d1.g_2.b under key
                            // -247722269 with this composer.
                            q0.q_2.a(expanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                                    d1.g_2.b(-247722269, new ComposeLambda(viewModel, state, menuExpanded, 5), composer), composer, 48, 2044);
                            // Closes the box node opened by V() above; the p(false) that follows
                            // closes the videoMode group.
                            composer.p(true);
                        }
                        composer.p(false);
                        // Closes the row node opened before the flag branch, so every child above,
                        // including the box, belongs to that row.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor for the other variants: 1 runs the settings list and every other value
     * runs the default body. action is typed kotlin.Function, so it must also implement the interface the
     * chosen variant casts it to.
     */
    public SettingsContent(boolean flag, Object content, Object extra, kotlin.Function action, Object owner, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.content = content;
        this.extra = extra;
        this.action = action;
        this.owner = owner;
    }
}
