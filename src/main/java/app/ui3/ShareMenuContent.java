/*
 * Supplies four composable bodies from one class, chosen by which. Variant 0 draws two dropdown
 * menu items, 1 wraps a PaywallScreenLambda2 body in a content surface, 2 shows an error card
 * inside a list item, and any other value (3 from the second constructor) lays out a PACS error
 * card with title, message, expandable technical details and an optional footer. The four generic
 * fields are reinterpreted per branch, so the casts in d must match what the creator passed for
 * that which; a mismatch fails with ClassCastException only when d runs.
 */
package app.ui3;

import java.util.List;
import java.util.Set;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.f4_2;
import app.dateinput.m1_2;
import app.dateinput.o1_2;
import app.dateinput.t4_2;
import app.dateinput.u4_2;
import app.dateinput.w8;

import app.compose.AppHelpers;
import app.dicom.report.PacsException;
import app.dicom.report.PacsServer;
import app.pacs.ui.PacsErrorInfo;
import app.pacs.ui.ServerCardContent;
import app.pacs.ui.StudyViewModel;
import app.paywall.PaywallScreenLambda2;
import app.ui2.ScreenLambda;
import app.theme.AppColors;
import app.theme.Dimens;

import ru.angiografist.viewer.R;

import v0.c2;

public final class ShareMenuContent implements h7.f_2 {
    /**
     * Picks the branch in d; the five-argument constructor takes it from the caller, the
     * four-argument one fixes it at 3, which falls into the default branch.
     */
    public final int which;
    /**
     * Meaning per branch: 0 uses data as AppColors, extra as the first item's action, callback as
     * the danger item's action and visible as menu state; 1 uses a List, a Set and two h7.c_2
     * values; 2 uses a PacsException, an h7.c_2, a PacsServer and a StudyViewModel; the default
     * uses PacsErrorInfo, PacsException, an h7.e_2 footer and expanded state.
     */
    public final Object data;
    public final Object extra;
    public final Object callback;
    public final Object visible;

    public ShareMenuContent(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.which = i;
        this.data = obj;
        this.extra = obj2;
        this.callback = obj3;
        this.visible = obj4;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int which = this.which;
        // Each remembered object below is compared against empty; when the value read back equals
        // it, or the changed check is true, a new object is built and passed to composer.b0,
        // otherwise the earlier object is reused.
        v0.n0 empty = v0.l_2.a;
        h1.n_2 modifier = h1.n_2.a;
        kotlin.Unit unit = u6.p_2.a;
        Object callback = this.callback;
        Object visible = this.visible;
        Object extra = this.extra;
        Object data = this.data;
        switch (which) {
            case 0: {
                x.u_2 menuScope = (x.u_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int i = ((Number) obj3).intValue();
                h7.a_2 dangerAction = (h7.a_2) callback;
                v0.s0_2 mutableState = (v0.s0_2) visible;
                h7.a_2 action = (h7.a_2) extra;
                AppColors appColors = (AppColors) data;
                i7.k_2.f("$this$DropdownMenu", menuScope);
                // Only when the flags masked with 17 equal 16 and composer.y() is true does
                // composer.M() run with no items drawn; for example flags 16 qualify, while 17 or
                // 0 do not.
                if ((i & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    float minWidth = t4_2.a;
                    // The normal item uses textPrimary and textSecondary from the AppColors; the
                    // second item below uses danger for both colors. Both items share padding
                    // built from Dimens.itemPadding.
                    u4_2 menuItemColorsItemColors = t4_2.b(appColors.textPrimary, appColors.textSecondary, composer);
                    float itemPadding = Dimens.itemPadding;
                    x.m0_2 paddingValuesA = androidx.compose.foundation.layout.b_2.a(2, itemPadding);
                    d1.b_2 composableLambdaLambda12 = ComposableSingletons.lambda12;
                    composer.R(1694681913);
                    boolean zChanged = composer.f(action);
                    Object objRememberedValue = composer.H();
                    // The wrapper is rebuilt only when composer.f(action) returns true or nothing
                    // was stored, so an unchanged action keeps the same ResetAction across passes.
                    if (zChanged || objRememberedValue == empty) {
                        // Variant 0 sets the menu state to FALSE before invoking action, so the
                        // menu is already closed when the action runs.
                        objRememberedValue = new ResetAction(action, mutableState, 0);
                        composer.b0(objRememberedValue);
                    }
                    h7.a_2 action2 = (h7.a_2) objRememberedValue;
                    composer.p(false);
                    // First item: ComposableSingletons.lambda12 and lambda13 fill its two
                    // composable slots, and clicks go through action2.
                    q0.q_2.b(composableLambdaLambda12, action2, null, ComposableSingletons.lambda13, false, menuItemColorsItemColors, paddingValuesA, composer, 3078, 308);
                    u4_2 menuItemColorsItemColors2 = t4_2.b(appColors.danger, appColors.danger, composer);
                    x.m0_2 paddingValuesA2 = androidx.compose.foundation.layout.b_2.a(2, itemPadding);
                    d1.b_2 composableLambdaLambda14 = ComposableSingletons.lambda14;
                    composer.R(1694700858);
                    boolean zChanged2 = composer.f(dangerAction);
                    Object objRememberedValue2 = composer.H();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        // Variant 1 behaves like variant 0 but wraps dangerAction, so each item
                        // keeps its own remembered wrapper keyed on its own action.
                        objRememberedValue2 = new ResetAction(dangerAction, mutableState, 1);
                        composer.b0(objRememberedValue2);
                    }
                    h7.a_2 action3 = (h7.a_2) objRememberedValue2;
                    composer.p(false);
                    q0.q_2.b(composableLambdaLambda14, action3, null, ComposableSingletons.lambda15, false, menuItemColorsItemColors2, paddingValuesA2, composer, 3078, 308);
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int i = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", itemScope);
                if ((i & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    // The four fields reach PaywallScreenLambda2 variant 2 unchanged apart from
                    // the casts: data as a List, extra as a Set, callback and visible as h7.c_2.
                    AppHelpers.ContentSurface(d1.g_2.b(-2022925250, new PaywallScreenLambda2((List) data, (Set) extra, (h7.c_2) callback, (h7.c_2) visible, 2), composer),
                            composer, 6);
                }
                return unit;
            }
            case 2: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int i = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", itemScope);
                if ((i & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    // data supplies the exception for ErrorCard; extra, callback and visible feed
                    // ScreenLambda as an h7.c_2, a PacsServer and a StudyViewModel.
                    AppHelpers.ErrorCard((PacsException) data, androidx.compose.foundation.layout.b_2.h(modifier, 16, 4),
                            d1.g_2.b(-593268607, new ScreenLambda((h7.c_2) extra, (PacsServer) callback, (StudyViewModel) visible), composer), composer, 432, 0);
                }
                return unit;
            }
            // Reached for which 3 and any value other than 0 to 2; the column is spaced by 6 with
            // 16 of padding around it.
            default: {
                x.u_2 cardScope = (x.u_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int i = ((Number) obj3).intValue();
                i7.k_2.f("$this$Card", cardScope);
                if ((i & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    h1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, 16);
                    x.h_2 columnSpacing = x.k_2.g(6);
                    PacsErrorInfo errorInfo = (PacsErrorInfo) data;
                    PacsException exception = (PacsException) extra;
                    v0.s0_2 expanded = (v0.s0_2) visible;
                    h7.e_2 footer = (h7.e_2) callback;
                    // Every layout node below follows the same sequence: read composer.P as a
                    // hash, read the locals, build the modifier, call composer.V, then either
                    // composer.l(nodeFactory) when composer.O is true or composer.e0, then store
                    // measure policy, locals, hash and modifier through the f2.j_2 setters.
                    x.t_2 columnPolicy = x.s_2.a(columnSpacing, h1.b_2.p, composer, 6);
                    int columnHash = composer.P;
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
                    f2.h_2 setLocals = f2.j_2.e;
                    v0.d_2.S(setLocals, columnLocals, composer);
                    f2.h_2 setHash = f2.j_2.g;
                    // The hash setter runs only when composer.O is true or the value read back
                    // differs from columnHash, so an unchanged hash is not written again.
                    if (composer.O || !i7.k_2.a(composer.H(), columnHash)) {
                        a0.u_2.r(columnHash, composer, columnHash, setHash);
                    }
                    f2.h_2 setModifier = f2.j_2.d;
                    v0.d_2.S(setModifier, columnModifier, composer);
                    h1.h_2 centerVertically = h1.b_2.n;
                    x.c_2 rowArrangement = x.k_2.a;
                    // title row: icon and title
                    x.s0_2 titleRowPolicy = x.r0_2.a(rowArrangement, centerVertically, composer, 48);
                    int titleRowHash = composer.P;
                    v0.c1_2 titleRowLocals = composer.m();
                    h1.q_2 titleRowModifier = h1.a_2.c(modifier, composer);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    v0.d_2.S(setMeasurePolicy, titleRowPolicy, composer);
                    v0.d_2.S(setLocals, titleRowLocals, composer);
                    if (composer.O || !i7.k_2.a(composer.H(), titleRowHash)) {
                        a0.u_2.r(titleRowHash, composer, titleRowHash, setHash);
                    }
                    v0.d_2.S(setModifier, titleRowModifier, composer);
                    t1.f_2 errorIcon = q8.j_2.H();
                    c2 colorSchemeLocal = o1_2.a;
                    // The error icon is tinted with field w of the value read through
                    // colorSchemeLocal, which is the same lookup used for the message and details
                    // colors.
                    f4_2.b(errorIcon, null, null, ((m1_2) composer.k(colorSchemeLocal)).w, composer, 48, 4);
                    x.d_2.a(androidx.compose.foundation.layout.c_2.q(10), composer);
                    // The title and message texts both come from resource ids held in errorInfo,
                    // so the card's wording depends only on the PacsErrorInfo passed in.
                    String title = f.a_2.G(errorInfo.titleRes, composer);
                    c2 typographyLocal = c9.a;
                    o2.k0 titleStyle = ((b9) composer.k(typographyLocal)).i;
                    x.t0_2 rowScope = x.t0_2.a;
                    w8.b(title, rowScope.a(modifier, 1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                            65532);
                    composer.p(true);
                    // The message is emitted after the title row, with typography field k and
                    // scheme color s_3.
                    String message = f.a_2.G(errorInfo.messageRes, composer);
                    o2.k0 messageStyle = ((b9) composer.k(typographyLocal)).k;
                    w8.b(message, null, ((m1_2) composer.k(colorSchemeLocal)).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0,
                            65530);
                    // "CODE: detail" text shown in the expandable section
                    String details = v6.m_2.N(v6.n_2.q(new String[]{exception.kind.name(), exception.detail}), ": ", null, null, null, 62);
                    h1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    composer.R(-1048112320);
                    // The toggle, ResetAction2 variant 25, is remembered per expanded state
                    // object, so the same instance is reused while the same state holder is passed
                    // in.
                    boolean expandedChanged = composer.f(expanded);
                    Object toggleRemembered = composer.H();
                    if (expandedChanged || toggleRemembered == empty) {
                        toggleRemembered = new ResetAction2(expanded, 25);
                        composer.b0(toggleRemembered);
                    }
                    h7.a_2 onToggle = (h7.a_2) toggleRemembered;
                    composer.p(false);
                    h1.q_2 headerModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(7, fullWidth,
                            onToggle, null, false), 0.0F, 4, 1);
                    // clickable row toggling the technical details
                    x.s0_2 headerRowPolicy = x.r0_2.a(rowArrangement, centerVertically, composer, 48);
                    int headerRowHash = composer.P;
                    v0.c1_2 headerRowLocals = composer.m();
                    h1.q_2 headerRowModifier = h1.a_2.c(headerModifier, composer);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    v0.d_2.S(setMeasurePolicy, headerRowPolicy, composer);
                    v0.d_2.S(setLocals, headerRowLocals, composer);
                    if (composer.O || !i7.k_2.a(composer.H(), headerRowHash)) {
                        a0.u_2.r(headerRowHash, composer, headerRowHash, setHash);
                    }
                    v0.d_2.S(setModifier, headerRowModifier, composer);
                    // The header label uses the fixed pacs_technical_details string and scheme
                    // color f, matching the trailing icon's tint.
                    String detailsLabel = f.a_2.G(R.string.pacs_technical_details, composer);
                    o2.k0 labelStyle = ((b9) composer.k(typographyLocal)).m;
                    long primary = ((m1_2) composer.k(colorSchemeLocal)).f;
                    w8.b(detailsLabel, rowScope.a(modifier, 1.0F, true), primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                            65528);
                    // The trailing icon follows the current expanded value: x1.c_2.y() when true,
                    // a.a_2.v() otherwise, so it switches on each toggle.
                    f4_2.b(((Boolean) expanded.getValue()).booleanValue() ? x1.c_2.y() : a.a_2.v(), null, null,
                            ((m1_2) composer.k(colorSchemeLocal)).f, composer, 48, 4);
                    composer.p(true);
                    // The details string reaches ServerCardContent variant 2 with the expanded
                    // value passed to androidx.compose.animation.a_2.c. details is computed on
                    // every pass, even while hidden.
                    androidx.compose.animation.a_2.c((Boolean) expanded.getValue(), null, null, null, null,
                            d1.g_2.b(1659532077, new ServerCardContent(details, 2), composer), composer, 1572870);
                    composer.R(-1048087220);
                    // footer is optional: when it is null, nothing is drawn below the details, but
                    // the composer.R and composer.p(false) pair around it still runs in both
                    // cases.
                    if (footer != null) {
                        footer.f(composer, 0);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
        }
    }

    /**
     * Builds the default-branch variant. Note the argument order: expanded goes to visible and
     * footer goes to callback, matching the casts in that branch rather than the order of the
     * generic constructor.
     */
    public ShareMenuContent(PacsErrorInfo errorInfo, PacsException exception, v0.s0_2 expanded, h7.e_2 footer) {
        this.which = 3;
        this.data = errorInfo;
        this.extra = exception;
        this.visible = expanded;
        this.callback = footer;
    }
}
