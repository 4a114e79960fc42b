/*
 * Produces screen content from one Function2 whose invoke switches on kind: a k7.a layout around
 * two content lambdas, a single cached-action button, a labelled text field under a prompt, a list
 * of app information rows with three cached vector icons, a row of two buttons, a three-slot bar
 * coloured through a9, an OK button and a series strip. The slots state, callback and extra hold
 * different types per kind and are cast at the start of each case, so the constructor and kind
 * used must agree with those casts. Each case follows one pattern: skip drawing when allowed,
 * otherwise read each callback object from the composer, rebuild it only on a change, then pass it
 * on.
 */
package app.ui2;

import a0.u_2;

import app.browser.ActionTask;
import app.dicom.report.PacsServer;
import app.dicom.retrieve.DatasetEntry;
import app.pacs.ui.PacsButtonComposables;
import app.pacs.ui.ServerDraftViewModel;
import app.pacs.ui.StudyViewModel;
import app.pacs.ui.TextStyles;
import app.paywall.InputStateUpdater;
import app.paywall.PaywallScreenLambda;
import app.subscription.SubscriptionState;
import app.ui.DispatchAction;
import app.ui.ScreenContentLambda;
import app.compose.AppHelpers;
import app.ui.util.ViewerComponentsKt;
import app.ui.util.ViewerUtilsKt;
import app.ui3.ActionButtonContent;
import app.ui3.ComposableSingletons;
import app.ui3.DismissOnKeyboardAction;
import app.ui3.HomeViewModel;
import app.ui3.LaunchAction;
import app.ui3.LazyListLambda;
import app.viewer.ui.ViewerOverlaysKt;
import app.viewer.ui.ViewerUiState;
import app.viewer.ui.ViewerViewModel;

import android.content.Context;

import callbacks.CallbackReference;

import app.net.t0_2;

import g2.j1_2;

import h7.Function0;
import h7.Function1;
import h7.Function2;

import i7.Intrinsics;

import java.util.List;
import java.util.Map;

import o1.m0_2;
import o1.r_2;

import o2.k0;

import app.dateinput.a9;
import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.k7;
import app.dateinput.m1_2;
import app.dateinput.n3_2;
import app.dateinput.o1_2;
import app.dateinput.p6_2;
import app.dateinput.w8;
import app.dateinput.y4_2;
import app.dateinput.z8;

import app.dicom.db.x1_2;


import ru.angiografist.viewer.R;

import t1.g0_2;

import u6.Unit;

import v0.b2_2;
import v0.c1_2;
import v0.c2;
import v0.n0;
import v0.s0_2;

import x.r0_2;
import x.s_2;
import x.t_2;

public final class ScreenLambda implements Function2 {
    /**
     * Selects the branch: values 0 to 6 have their own cases and any other value falls through to
     * the series-strip branch.
     */
    public final int kind;
    /**
     * Typed per kind: kind 0 and 5 read a Function0 here, kind 1 a HomeViewModel, kind 4 a
     * StudyViewModel, kind 6 an s0_2 and the default branch a state holding a ViewerUiState.
     */
    public final Object callback;
    /**
     * Kind 0 reads an h7.c_2 here, kind 1 a DatasetEntry, kind 2 a j1_2, kind 3 a
     * SubscriptionState, kind 4 a Function1, kind 5 a ServerDraftViewModel and kind 6 a Function1.
     */
    public final Object extra;
    /**
     * Kind 0 reads a String here, kind 1, 2 and 5 an s0_2, kind 3 a Context, kind 4 a PacsServer,
     * kind 6 an n3_2 and the default branch a ViewerViewModel.
     */
    public final Object state;

    /**
     * Stores the arguments in the order state, callback, extra; the kind alone decides how each is
     * cast later.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.state = obj;
        this.callback = obj2;
        this.extra = obj3;
    }

    /**
     * Same as the four-argument form except the second and third arguments land in extra and
     * callback, the reverse of it; choosing the wrong form makes the casts in invoke throw
     * ClassCastException.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, int i, boolean z) {
        this.kind = i;
        this.state = obj;
        this.extra = obj2;
        this.callback = obj3;
    }

    /**
     * Fixes kind 2, putting the keyboard-action callback, the text state and the controller where
     * that branch casts them.
     */
    public ScreenLambda(Function0 function0, s0_2 mutableState, j1_2 controller) {
        this.kind = 2;
        this.callback = function0;
        this.state = mutableState;
        this.extra = controller;
    }

    /**
     * Fixes kind 4: the Function1 goes to extra, the server to state and the view model to
     * callback, matching that case's casts.
     */
    public ScreenLambda(Function1 function1, PacsServer server, StudyViewModel viewModel) {
        this.kind = 4;
        this.extra = function1;
        this.state = server;
        this.callback = viewModel;
    }

    /**
     * Every branch returns Unit and first checks the int: when its low two bits equal 2 and y() is
     * true it calls M() and draws nothing, so 6 may skip while 7 always draws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        h1.n_2 modifier = h1.n_2.a;
        // Sentinel compared against each value read with H(); equality, like any reported change,
        // forces a fresh callback object to be built and stored.
        n0 empty = v0.l_2.a;
        kotlin.Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object extra = this.extra;
        Object callback = this.callback;
        switch (kind) {
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // The colour is the n field of the value read for o1_2.a; k7.a gets it
                        // with one lambda built from the String state and Function0 callback and
                        // another from the extra h7.c_2.
                        long color = ((m1_2) composer.k(o1_2.a)).n;
                        k7.a(androidx.compose.foundation.layout.c_2.c,
                                d1.g_2.b(-15740595, new ScreenContentLambda((String) state, 2, (Function0) callback), composer),
                                null, null, null, 0, color, 0L, null,
                                d1.g_2.b(-1368716382, new ListContentLambda(0, (h7.c_2) extra), composer), composer,
                                805306422, 444);
                    }
                    return unit;
                }
            case 1:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    int intValue = ((Number) obj2).intValue();
                    DatasetEntry datasetEntry = (DatasetEntry) extra;
                    HomeViewModel homeViewModel = (HomeViewModel) callback;
                    s0_2 mutableState = (s0_2) state;
                    if ((intValue & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        composer.R(-435212312);
                        // The three checks are joined with | rather than ||, so all of them run on
                        // every pass; a change in any one rebuilds the ActionTask with tag 4.
                        boolean changed = composer.f(mutableState) | composer.h(homeViewModel) | composer.f(datasetEntry);
                        Object rememberedValue = composer.H();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionTask(homeViewModel, datasetEntry, mutableState, 4);
                            composer.b0(rememberedValue);
                        }
                        Function0 action = (Function0) rememberedValue;
                        composer.p(false);
                        // The button receives only the cached action; its content is
                        // ComposableSingletons.buttonContent.
                        y4_2.n(action, null, false, null, null, null, ComposableSingletons.buttonContent, composer,
                                805306368, 510);
                    }
                    return unit;
                }
            case 2:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // Children follow the policy built from this arrangement and h1.b_2.p: the
                        // prompt text first, then the input field.
                        x.h_2 arrangement = x.k_2.g(12);
                        Function0 action = (Function0) callback;
                        s0_2 mutableState = (s0_2) state;
                        j1_2 controller = (j1_2) extra;
                        t_2 measurePolicy = s_2.a(arrangement, h1.b_2.p, composer, 6);
                        // The key hash, local map and materialized modifier are read before the
                        // node is emitted and written into it in the steps below.
                        int keyHash = composer.P;
                        c1_2 localMap = composer.m();
                        h1.q_2 materialized = h1.a_2.c(modifier, composer);
                        f2.k_2.a_3.getClass();
                        f2.i factory = f2.j_2.b;
                        // Emit the layout node, then set its measure policy, locals, key hash and modifier.
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        v0.d_2.S(f2.j_2.f, measurePolicy, composer);
                        v0.d_2.S(f2.j_2.e, localMap, composer);
                        f2.h_2 setKeyHash = f2.j_2.g;
                        // The key hash goes through u_2.r only when O is true or the stored value
                        // differs from keyHash, so an unchanged hash is not written again.
                        if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                            u_2.r(keyHash, composer, keyHash, setKeyHash);
                        }
                        v0.d_2.S(f2.j_2.d, materialized, composer);
                        // The prompt uses typography field l and the input field below uses field
                        // j of the same local.
                        String text = f.a_2.G(R.string.url_dialog_text, composer);
                        c2 typographyLocal = c9.a;
                        w8.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((b9) composer.k(typographyLocal)).l, composer, 0, 0, 65534);
                        // The field shows the state's current value; edits are handled by an
                        // InputStateUpdater built on that same state with tag 1, rebuilt only when
                        // the state changes.
                        String value = (String) mutableState.getValue();
                        k0 textStyle = ((b9) composer.k(typographyLocal)).j;
                        e0.u0_2 keyboardOptions = new e0.u0_2(0, 5, 2, 115);
                        composer.R(-587404338);
                        // Rebuilt only when the Function0 changes; DismissOnKeyboardAction wraps
                        // it with tag 0 and becomes the first argument of the keyboard-actions
                        // object.
                        boolean changed = composer.f(action);
                        Object rememberedValue = composer.H();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new DismissOnKeyboardAction(action, 0);
                            composer.b0(rememberedValue);
                        }
                        Function1 onKeyboardAction = (Function1) rememberedValue;
                        composer.p(false);
                        t0_2 keyboardActions = new t0_2(onKeyboardAction, null, null, 61);
                        h1.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 140, 0.0F, 2);
                        composer.R(-587421937);
                        boolean changed2 = composer.f(mutableState);
                        Object rememberedValue2 = composer.H();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new InputStateUpdater(mutableState, 1);
                            composer.b0(rememberedValue2);
                        }
                        Function1 onValueChange = (Function1) rememberedValue2;
                        composer.p(false);
                        // Besides the value and handlers, the field gets the label and placeholder
                        // singletons and a content lambda built from the controller and the same
                        // text state.
                        p6_2.a(value, onValueChange, fieldModifier, false, textStyle, ComposableSingletons.urlFieldLabel,
                                ComposableSingletons.urlFieldPlaceholder, null,
                                d1.g_2.b(990201888, new ScreenContentLambda(controller, 4, mutableState), composer), null,
                                false, null, keyboardOptions, keyboardActions, false, 8, 4, null, null, composer, 819462528,
                                918749184, 7372056);
                        // Issued once after the last child and pairs with the V() that began this
                        // layout; each p(false) above pairs with the R(...) just before its cache
                        // read.
                        composer.p(true);
                    }
                    return unit;
                }
            case 3:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    int intValue = ((Number) obj2).intValue();
                    Context context = (Context) state;
                    if ((intValue & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // The version shown beside the app name is the fixed string "1.0.0", with
                        // the icon from x1.c_2.A().
                        AppHelpers.LabeledValueRow(x1.c_2.A(), f.a_2.G(R.string.app_name, composer), "1.0.0", null, null,
                                composer, 384, 24);
                        AppHelpers.DividerSpacer(0, composer);
                        // Each of the three vector icons here is built only while its static field
                        // is null and then stored there, so later passes take the stored object;
                        // the builder arguments size each at 24 by 24.
                        t1.f_2 emailIcon = f.a_2.h;
                        if (emailIcon == null) {
                            t1.e_2 builder = new t1.e_2("Filled.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = g0_2.a;
                            m0_2 fill = new m0_2(r_2.b);
                            x1_2 path = new x1_2(1);
                            path.i(20.0F, 4.0F);
                            path.g(4.0F, 4.0F);
                            path.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.g(2.0F, 18.0F);
                            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.f(16.0F);
                            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.g(22.0F, 6.0F);
                            path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.b();
                            path.i(20.0F, 8.0F);
                            path.h(-8.0F, 5.0F);
                            path.h(-8.0F, -5.0F);
                            path.g(4.0F, 6.0F);
                            path.h(8.0F, 5.0F);
                            path.h(8.0F, -5.0F);
                            path.n(2.0F);
                            path.b();
                            t1.e_2.a(builder, path.d, fill);
                            emailIcon = builder.b();
                            f.a_2.h = emailIcon;
                        }
                        String contactTitle = f.a_2.G(R.string.settings_contact_developer, composer);
                        composer.R(554260027);
                        // Both launch actions are keyed on the context alone: tag 1 here for the
                        // contact row, tag 2 below for the second row.
                        boolean changed = composer.h(context);
                        Object rememberedValue = composer.H();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new LaunchAction(context, 1);
                            composer.b0(rememberedValue);
                        }
                        Function0 contactAction = (Function0) rememberedValue;
                        composer.p(false);
                        AppHelpers.ClickableListItem(emailIcon, contactTitle, "developer@app.example", false, contactAction,
                                composer, 384, 24);
                        AppHelpers.DividerSpacer(0, composer);
                        t1.f_2 phoneIcon = ViewerComponentsKt.phoneIphoneIcon;
                        if (phoneIcon == null) {
                            t1.e_2 builder = new t1.e_2("Filled.PhoneIphone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = g0_2.a;
                            m0_2 fill = new m0_2(r_2.b);
                            x1_2 path = new x1_2(1);
                            path.i(15.5F, 1.0F);
                            path.f(-8.0F);
                            path.c(6.12F, 1.0F, 5.0F, 2.12F, 5.0F, 3.5F);
                            path.n(17.0F);
                            path.c(5.0F, 21.88F, 6.12F, 23.0F, 7.5F, 23.0F);
                            path.f(8.0F);
                            path.d(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                            path.n(-17.0F);
                            path.c(18.0F, 2.12F, 16.88F, 1.0F, 15.5F, 1.0F);
                            path.b();
                            path.i(11.5F, 22.0F);
                            path.d(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                            path.k(0.67F, -1.5F, 1.5F, -1.5F);
                            path.k(1.5F, 0.67F, 1.5F, 1.5F);
                            path.k(-0.67F, 1.5F, -1.5F, 1.5F);
                            path.b();
                            path.i(16.0F, 18.0F);
                            path.g(7.0F, 18.0F);
                            path.g(7.0F, 4.0F);
                            path.f(9.0F);
                            path.n(14.0F);
                            path.b();
                            t1.e_2.a(builder, path.d, fill);
                            phoneIcon = builder.b();
                            ViewerComponentsKt.phoneIphoneIcon = phoneIcon;
                        }
                        String iosTitle = f.a_2.G(R.string.settings_ios_version, composer);
                        // The hint is formatted from a string resource with a single argument, the
                        // fixed host name.
                        String iosHint = f.a_2.H(R.string.settings_ios_version_hint, new Object[]{"mobile.app.example"},
                                composer);
                        composer.R(554273595);
                        boolean changed2 = composer.h(context);
                        Object rememberedValue2 = composer.H();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new LaunchAction(context, 2);
                            composer.b0(rememberedValue2);
                        }
                        Function0 iosAction = (Function0) rememberedValue2;
                        composer.p(false);
                        AppHelpers.ClickableListItem(phoneIcon, iosTitle, iosHint, false, iosAction, composer, 0, 24);
                        AppHelpers.DividerSpacer(0, composer);
                        // extra must be a SubscriptionState and callback a Function0 here; this is
                        // the only use of either slot in this branch.
                        ViewerUtilsKt.SubscriptionStatusText((SubscriptionState) extra, (Function0) callback, composer, 0);
                        AppHelpers.DividerSpacer(0, composer);
                        t1.f_2 bugReportIcon = d8.a_2.c_3;
                        if (bugReportIcon == null) {
                            t1.e_2 builder = new t1.e_2("Filled.BugReport", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = g0_2.a;
                            m0_2 fill = new m0_2(r_2.b);
                            x1_2 path = new x1_2(1);
                            path.i(20.0F, 8.0F);
                            path.f(-2.81F);
                            path.d(-0.45F, -0.78F, -1.07F, -1.45F, -1.82F, -1.96F);
                            path.g(17.0F, 4.41F);
                            path.g(15.59F, 3.0F);
                            path.h(-2.17F, 2.17F);
                            path.c(12.96F, 5.06F, 12.49F, 5.0F, 12.0F, 5.0F);
                            path.d(-0.49F, 0.0F, -0.96F, 0.06F, -1.41F, 0.17F);
                            path.g(8.41F, 3.0F);
                            path.g(7.0F, 4.41F);
                            path.h(1.62F, 1.63F);
                            path.c(7.88F, 6.55F, 7.26F, 7.22F, 6.81F, 8.0F);
                            path.g(4.0F, 8.0F);
                            path.n(2.0F);
                            path.f(2.09F);
                            path.d(-0.05F, 0.33F, -0.09F, 0.66F, -0.09F, 1.0F);
                            path.n(1.0F);
                            path.g(4.0F, 12.0F);
                            path.n(2.0F);
                            path.f(2.0F);
                            path.n(1.0F);
                            path.d(0.0F, 0.34F, 0.04F, 0.67F, 0.09F, 1.0F);
                            path.g(4.0F, 16.0F);
                            path.n(2.0F);
                            path.f(2.81F);
                            path.d(1.04F, 1.79F, 2.97F, 3.0F, 5.19F, 3.0F);
                            path.k(4.15F, -1.21F, 5.19F, -3.0F);
                            path.g(20.0F, 18.0F);
                            path.n(-2.0F);
                            path.f(-2.09F);
                            path.d(0.05F, -0.33F, 0.09F, -0.66F, 0.09F, -1.0F);
                            path.n(-1.0F);
                            path.f(2.0F);
                            path.n(-2.0F);
                            path.f(-2.0F);
                            path.n(-1.0F);
                            path.d(0.0F, -0.34F, -0.04F, -0.67F, -0.09F, -1.0F);
                            path.g(20.0F, 10.0F);
                            path.g(20.0F, 8.0F);
                            path.b();
                            path.i(14.0F, 16.0F);
                            path.f(-4.0F);
                            path.n(-2.0F);
                            path.f(4.0F);
                            path.n(2.0F);
                            path.b();
                            path.i(14.0F, 12.0F);
                            path.f(-4.0F);
                            path.n(-2.0F);
                            path.f(4.0F);
                            path.n(2.0F);
                            path.b();
                            t1.e_2.a(builder, path.d, fill);
                            bugReportIcon = builder.b();
                            d8.a_2.c_3 = bugReportIcon;
                        }
                        // The last two rows pair text resources with icons: the cached bug icon,
                        // then the one from ViewerComponentsKt.getShield().
                        AppHelpers.SectionText(bugReportIcon, f.a_2.G(R.string.settings_about_hint, composer), composer, 0);
                        AppHelpers.DividerSpacer(0, composer);
                        AppHelpers.SectionText(ViewerComponentsKt.getShield(),
                                f.a_2.G(R.string.profile_disclaimer, composer), composer, 0);
                    }
                    return unit;
                }
            case 4:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        Function1 onAction = (Function1) extra;
                        PacsServer pacsServer = (PacsServer) state;
                        StudyViewModel studyViewModel = (StudyViewModel) callback;
                        // This branch emits a layout from r0_2.a with x.k_2.a and h1.b_2.m,
                        // holding two buttons in order.
                        x.s0_2 measurePolicy = r0_2.a(x.k_2.a, h1.b_2.m, composer, 0);
                        int keyHash = composer.P;
                        c1_2 localMap = composer.m();
                        h1.q_2 materialized = h1.a_2.c(modifier, composer);
                        f2.k_2.a_3.getClass();
                        f2.i factory = f2.j_2.b;
                        // Emit the layout node, then set its measure policy, locals, key hash and modifier.
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        v0.d_2.S(f2.j_2.f, measurePolicy, composer);
                        v0.d_2.S(f2.j_2.e, localMap, composer);
                        f2.h_2 setKeyHash = f2.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                            u_2.r(keyHash, composer, keyHash, setKeyHash);
                        }
                        v0.d_2.S(f2.j_2.d, materialized, composer);
                        composer.R(-319273902);
                        // The DispatchAction with tag 20 captures both the Function1 and the
                        // server and is rebuilt when either reports a change.
                        boolean changed = composer.f(onAction) | composer.h(pacsServer);
                        Object rememberedValue = composer.H();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new DispatchAction(onAction, 20, pacsServer);
                            composer.b0(rememberedValue);
                        }
                        Function0 action = (Function0) rememberedValue;
                        composer.p(false);
                        y4_2.n(action, null, false, null, null, null, TextStyles.actionButtonContent, composer, 805306368,
                                510);
                        composer.R(-319269844);
                        boolean changed2 = composer.h(studyViewModel);
                        Object rememberedValue2 = composer.H();
                        if (changed2 || rememberedValue2 == empty) {
                            // Bound reference to StudyViewModel.dismissCheckError built from its
                            // name and JVM signature, rebuilt only when the view model changes and
                            // cast to Function0 for the second button.
                            app.ui.actions.ActionTask reference = new app.ui.actions.ActionTask(0, studyViewModel, StudyViewModel.class,
                                    "dismissCheckError", "dismissCheckError()V", 0, 0, 21);
                            composer.b0(reference);
                            rememberedValue2 = reference;
                        }
                        i7.i dismissReference = (i7.i) rememberedValue2;
                        composer.p(false);
                        y4_2.n((Function0) dismissReference, null, false, null, null, null,
                                TextStyles.dismissButtonContent, composer, 805306368, 510);
                        composer.p(true);
                    }
                    return unit;
                }
            case 5:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        float elevation = a9.a;
                        // Colours come from a9.a on the same n colour field case 0 uses; the slots
                        // get an ActionButtonContent on the state (tag 3), a PaywallScreenLambda
                        // (tag 12) and a LazyListLambda on the ServerDraftViewModel (tag 4).
                        z8 colors = a9.a(((m1_2) composer.k(o1_2.a)).n, composer);
                        q0.y_2.b(d1.g_2.b(-1787355150, new ActionButtonContent((s0_2) state, 3), composer), null,
                                d1.g_2.b(-263592528, new PaywallScreenLambda(((Function0) callback)::invoke, 12), composer),
                                d1.g_2.b(-2071621657, new LazyListLambda(4, (ServerDraftViewModel) extra), composer), 0.0F,
                                null, colors, composer, 3462, 178);
                    }
                    return unit;
                }
            case 6:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    int intValue = ((Number) obj2).intValue();
                    s0_2 mutableState = (s0_2) callback;
                    Function1 onResult = (Function1) extra;
                    n3_2 dialogState = (n3_2) state;
                    if ((intValue & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        composer.R(-1143480523);
                        // The ActionTask with tag 7 captures the n3_2, the result Function1 and
                        // the state together and is rebuilt when any of them changes; its button
                        // shows PacsButtonComposables.okButton.
                        boolean changed = composer.f(dialogState) | composer.f(onResult) | composer.f(mutableState);
                        Object rememberedValue = composer.H();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionTask(dialogState, onResult, mutableState, 7);
                            composer.b0(rememberedValue);
                        }
                        Function0 action = (Function0) rememberedValue;
                        composer.p(false);
                        y4_2.n(action, null, false, null, null, null, PacsButtonComposables.okButton, composer, 805306368,
                                510);
                    }
                    return unit;
                }
            default:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    int intValue = ((Number) obj2).intValue();
                    // Reached for kind 7 and any other unlisted value; callback must be a state
                    // holding a ViewerUiState and extra a b2_2 holding a Map.
                    b2_2 uiState = (s0_2) callback;
                    if ((intValue & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        List series = ((ViewerUiState) uiState.getValue()).series;
                        String seriesUid = ((ViewerUiState) uiState.getValue()).seriesUid;
                        Map value = (Map) ((b2_2) extra).getValue();
                        ViewerViewModel viewerViewModel = (ViewerViewModel) state;
                        composer.R(-1256901973);
                        boolean changed = composer.h(viewerViewModel);
                        Object rememberedValue = composer.H();
                        if (changed || rememberedValue == empty) {
                            // Bound reference to selectSeries(String), rebuilt only when the view
                            // model changes; seriesStrip gets its invoke as a Function1, so
                            // whatever value it passes reaches selectSeries.
                            rememberedValue = new CallbackReference(1, viewerViewModel, ViewerViewModel.class,
                                    "selectSeries", "selectSeries(Ljava/lang/String;)V", 0, 0, 21);
                            composer.b0(rememberedValue);
                        }
                        i7.i selectReference = (i7.i) rememberedValue;
                        composer.p(false);
                        ViewerOverlaysKt.seriesStrip(series, seriesUid, value, ((Function1) selectReference)::invoke,
                                androidx.compose.foundation.layout.c_2.c, composer, 24576);
                    }
                    return unit;
                }
        }
    }
}
