/*
 * Builds the UI content for several screens from one class: the int id picks which body d runs,
 * and the three Object fields carry that body's inputs, cast to a different type in each case. Id
 * 0 lays out the paywall column with plan items, email field, pay button and status texts, and 1
 * fills a dropdown with clickable items. Id 2 wraps a ScreenLambda in a content surface for a
 * lazy-list item, 3 and 4 render the PACS result list and search form, 5 the export menu, and
 * every other id the playback-speed menu. Each body returns kotlin.Unit. Callbacks are read back
 * through composer.H() and rebuilt only when composer.h or composer.f returns true or the stored
 * value is composerEmpty.
 */
package app.paywall;

import a0.u_2;

import android.content.Context;

import app.browser.CallbackTask;

import app.pacs.LoadingState;

import app.pacs.ui.PacsComposablesKt;
import app.pacs.ui.PacsUiState;
import app.pacs.ui.StudyViewModel;

import app.viewer.playback.PlaybackSpeed;

import app.subscription.ActiveSubscription;
import app.subscription.PaidPeriod;
import app.subscription.Plan;
import app.subscription.SubscriptionState;
import app.subscription.TrialDaysLeft;

import app.theme.AppColors;
import app.theme.Dimens;
import app.theme.Sizes;
import app.theme.TextStyles;

import app.ui.DispatchAction;
import app.ui.ScreenContentLambda;
import app.ui.actions.ActionTask;
import app.components.ItemReader;
import app.ui.util.FunctionReference;
import app.ui.util.ViewerComponentsKt;

import app.ui2.ContentLambda;
import app.ui2.ScreenLambda;

import app.ui3.ButtonContent;
import app.ui3.ClickableItem;

import app.viewer.ui.OverlayComposables;
import app.viewer.ui.SelectionAction;
import app.viewer.ui.ViewerPanelsKt;
import app.viewer.ui.ViewerUiState;
import app.viewer.ui.ViewerViewModel;

import telnorio.ThemeKt;

import app.net.u0_2;
import app.net.u1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dateinput.p6_2;
import app.dateinput.t4_2;
import app.dateinput.u4_2;
import app.dateinput.w8;
import app.dateinput.z6_2;

import ru.angiografist.viewer.R;

import v0.b2_2;
import v0.c1_2;
import v0.n0;

import x.d1_2;
import x.e1_2;
import x.k0;
import x.m0_2;
import x.r0_2;
import x.s0_2;
import x.s_2;
import x.t_2;

/**
 * Composable lambda bodies shared by several screens; {@code id} selects the body.
 */
public final class ComposeLambda implements h7.f_2 {
    /**
     * Selects the body in d: 0 through 5 each have their own case, and any other value, negative
     * or larger, runs the playback-speed menu.
     */
    public final int id;
    /**
     * First input, cast per case: the PaywallViewModel for 0, the ArrayList of ClickableItem for
     * 1, a Context for 2, a StudyViewModel for 3 and 4, a ViewerViewModel for 5 and the speed
     * callback otherwise; a mismatched type throws ClassCastException only when d runs.
     */
    public final Object nav;
    /**
     * Second input: the subscription holder for 0, AppColors for 1, a SubscriptionState for 2, the
     * studies holder for 3, an m1.g_2 for 4, the ViewerUiState for 5 and the expanded-state holder
     * otherwise.
     */
    public final Object state;
    /**
     * Third input: the PaywallUiState holder for 0, a v0.s0_2 holder for 1, 4, 5 and the default
     * case, an h7.a_2 callback for 2, and the LoadingState holder for 3; the default case reads it
     * as the current PlaybackSpeed.
     */
    public final Object screen;

    /**
     * Arguments come in the order nav, state, screen, id, with id last; nothing is checked here,
     * so callers must supply the types the chosen case casts to.
     */
    public ComposeLambda(Object nav, Object state, Object screen, int id) {
        this.id = id;
        this.nav = nav;
        this.state = state;
        this.screen = screen;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        int id = this.id;
        // Shared by several cases: emptyModifier starts each modifier chain, composerEmpty is
        // compared with values read back from composer.H(), and unit is the return value.
        h1.n_2 emptyModifier = h1.n_2.a;
        n0 composerEmpty = v0.l_2.a;
        kotlin.Unit unit = u6.p_2.a;
        Object nav = this.nav;
        Object state = this.state;
        Object screen = this.screen;
        switch (id) {
            case 0: {
                // Paywall content placed inside the scaffold padding
                k0 padding = (k0) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                i7.k_2.f("padding", padding);
                // The flag test: when intValue & 6 is zero, 4 or 2 is ORed in depending on
                // composer.f(padding). Example: intValue 16 with f false gives 18, and 18 & 0x13
                // is 18, so if composer.y() is true only composer.M() runs; intValue 0 with f true
                // gives 4, which is not 18, so the column is built.
                if ((((intValue & 6) == 0 ? intValue | (composer.f(padding) ? 4 : 2) : intValue) & 0x13) == 18
                        && composer.y()) {
                    composer.M();
                } else {
                    // The outer modifier chain starts from c_2.c with the scaffold padding, adds
                    // two h1.a_2.a elements, then m0.e_2.W with m0.e_2.O(composer), and ends with
                    // the Dimens paddings below.
                    h1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(
                            androidx.compose.foundation.layout.c_2.c, padding);
                    e2.h_2 insets = d1_2.a;
                    h1.q_2 scrollModifier = m0.e_2.W(
                            h1.a_2.a(h1.a_2.a(paddedModifier, new u1_2(5, padding)), new e1_2(3, 0)),
                            m0.e_2.O(composer));
                    float horizontalPadding = Dimens.horizontalPadding;
                    float itemSpacing = Dimens.itemSpacing;
                    h1.q_2 contentModifier = androidx.compose.foundation.layout.b_2.j(scrollModifier,
                            horizontalPadding, itemSpacing, horizontalPadding, Dimens.bottomPadding);
                    // The same itemSpacing serves as the gap between children and as one of the
                    // padding values passed above.
                    x.h_2 verticalArrangement = x.k_2.g(itemSpacing);
                    // The presenter is the target of every callback built below, while the two
                    // b2_2 holders are read through getValue() at each use rather than once, so
                    // each read sees the holder's value at that point.
                    PaywallViewModel paywallPresenter = (PaywallViewModel) nav;
                    b2_2 subscriptionHolder = (b2_2) state;
                    b2_2 uiStateHolder = (b2_2) screen;
                    h1.g_2 startAlignment = h1.b_2.p;
                    t_2 columnPolicy = s_2.a(verticalArrangement, startAlignment, composer, 0);
                    int keyHash = composer.P;
                    c1_2 localMap = composer.m();
                    h1.q_2 materializedModifier = h1.a_2.c(contentModifier, composer);
                    f2.k_2.a_3.getClass();
                    f2.i nodeFactory = f2.j_2.b;
                    // Emitting the outer column node: after composer.V(), a node is created from
                    // nodeFactory when composer.O is true, otherwise composer.e0() is called; then
                    // the measure policy, local map and materialized modifier go to v0.d_2.S with
                    // their f2.j_2 setters.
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
                    f2.h_2 setKeyHash = f2.j_2.g;
                    // The key hash is passed to u_2.r only when composer.O is true or the value
                    // from composer.H() differs from keyHash; an unchanged hash is not set again.
                    if (composer.O || !i7.k_2.a(composer.H(), keyHash)) {
                        u_2.r(keyHash, composer, keyHash, setKeyHash);
                    }
                    f2.h_2 setModifier = f2.j_2.d;
                    v0.d_2.S(setModifier, materializedModifier, composer);
                    // The inner column is limited by Sizes.contentMaxWidth through c_2.r and
                    // repeats the same node steps with its own policy, key hash and local map; it
                    // stays open until the first of the two composer.p(true) calls at the end.
                    h1.q_2 innerModifier = androidx.compose.foundation.layout.c_2.r(emptyModifier, 0.0F,
                            Sizes.contentMaxWidth, 1);
                    t_2 innerPolicy = s_2.a(x.k_2.g(itemSpacing), startAlignment, composer, 0);
                    int innerKeyHash = composer.P;
                    c1_2 innerLocalMap = composer.m();
                    h1.q_2 innerMaterializedModifier = h1.a_2.c(innerModifier, composer);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    v0.d_2.S(setMeasurePolicy, innerPolicy, composer);
                    v0.d_2.S(setLocalMap, innerLocalMap, composer);
                    if (composer.O || !i7.k_2.a(composer.H(), innerKeyHash)) {
                        u_2.r(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    v0.d_2.S(setModifier, innerMaterializedModifier, composer);
                    // Each composer.R(key) below is matched by a composer.p(false) after its
                    // block, even when the block draws nothing, so the R/p pairs balance whether
                    // or not the condition holds.
                    composer.R(-1619873797);
                    // The status line appears only when the current state is not an
                    // ActiveSubscription; for an active one, the explanation text follows
                    // directly.
                    if (!((SubscriptionState) subscriptionHolder.getValue() instanceof ActiveSubscription)) {
                        ViewerComponentsKt.SubscriptionStatus((SubscriptionState) subscriptionHolder.getValue(),
                                composer, 0);
                    }
                    composer.p(false);
                    // Explanatory text in TextStyles.body, coloured with textSecondary from the
                    // AppColors read through ThemeKt.DefaultModeLocal.
                    String strStringResource = f.a_2.G(R.string.paywall_explain, composer);
                    o2.k0 textStyle = TextStyles.body;
                    w8.b(strStringResource, null, ((AppColors) composer.k(ThemeKt.DefaultModeLocal)).textSecondary, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                    composer.R(-1619866777);
                    // One PlanItem per entry of PaywallUiState.plans, in list order; an empty list
                    // draws no plan rows, but the email field and button still follow.
                    Iterator it = ((PaywallUiState) uiStateHolder.getValue()).plans.iterator();
                    while (it.hasNext()) {
                        Plan plan = (Plan) it.next();
                        // A plan is selected when its planId equals selectedPlanId; if
                        // selectedPlanId matches no plan, none is marked selected.
                        boolean isSelected = plan.planId.equals(((PaywallUiState) uiStateHolder.getValue()).selectedPlanId);
                        SubscriptionState subscriptionState = (SubscriptionState) subscriptionHolder.getValue();
                        ActiveSubscription activeSubscription = subscriptionState instanceof ActiveSubscription
                                ? (ActiveSubscription) subscriptionState : null;
                        // Only pass the active subscription to the plan it was paid for
                        if (activeSubscription != null) {
                            // Example: with plans A and B and a current paid period for A,
                            // PlanItem for A gets the ActiveSubscription and B gets null; a state
                            // that is not an ActiveSubscription gives null to every plan.
                            PaidPeriod paidPeriod = activeSubscription.current;
                            if (!i7.k_2.a(paidPeriod != null ? paidPeriod.planId : null, plan.planId)) {
                                activeSubscription = null;
                            }
                        }
                        composer.R(1566063136);
                        // The select callback is kept per plan: the value from composer.H() is
                        // reused unless composer.h(presenter) or composer.f(plan) returns true or
                        // it equals composerEmpty, in which case a DispatchAction with code 4 and
                        // this plan is built and passed to composer.b0.
                        boolean selectChanged = composer.h(paywallPresenter) | composer.f(plan);
                        Object selectAction = composer.H();
                        if (selectChanged || selectAction == composerEmpty) {
                            selectAction = new DispatchAction(paywallPresenter, 4, plan);
                            composer.b0(selectAction);
                        }
                        h7.a_2 onSelect = (h7.a_2) selectAction;
                        composer.p(false);
                        ViewerComponentsKt.PlanItem(plan, isSelected, activeSubscription, onSelect, composer, 0);
                    }
                    composer.p(false);
                    // The email field shows PaywallUiState.email, and edits go to a
                    // FunctionReference to PaywallViewModel.setEmail, kept the same way as the
                    // select callback; EMAIL_LABEL_LAMBDA and EMAIL_HINT_LAMBDA are passed as its
                    // label and hint content.
                    String email = ((PaywallUiState) uiStateHolder.getValue()).email;
                    composer.R(-1619851049);
                    boolean emailChanged = composer.h(paywallPresenter);
                    Object setEmailRef = composer.H();
                    if (emailChanged || setEmailRef == composerEmpty) {
                        setEmailRef = new FunctionReference(1, paywallPresenter, PaywallViewModel.class, "setEmail",
                                "setEmail(Ljava/lang/String;)V", 0, 0, 6);
                        composer.b0(setEmailRef);
                    }
                    i7.i onEmailChange = (i7.i) setEmailRef;
                    composer.p(false);
                    h1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
                    u0_2 keyboardOptions = new u0_2(0, 6, 0, 123);
                    p6_2.a(email, (h7.c_2) onEmailChange, fullWidth, false, null, PaywallComposables.EMAIL_LABEL_LAMBDA, null, null,
                            null, PaywallComposables.EMAIL_HINT_LAMBDA, false, null, keyboardOptions, null, true, 0, 0, null,
                            null, composer, 1573248, 12779904, 8220600);
                    // Button label: paywall_renew when the state isActive() and is not a
                    // TrialDaysLeft, otherwise paywall_pay, so a trial and an inactive state both
                    // get the pay label.
                    String strStringResource2 = f.a_2.G(((SubscriptionState) subscriptionHolder.getValue()).isActive()
                            && !((SubscriptionState) subscriptionHolder.getValue() instanceof TrialDaysLeft)
                            ? R.string.paywall_renew : R.string.paywall_pay, composer);
                    composer.R(-1619831214);
                    boolean payChanged = composer.h(paywallPresenter);
                    Object payRef = composer.H();
                    if (payChanged || payRef == composerEmpty) {
                        // The pay callback is an ActionTask for PaywallViewModel.pay, reused until
                        // composer.h(presenter) returns true or the stored value is composerEmpty.
                        payRef = new ActionTask(0, paywallPresenter, PaywallViewModel.class, "pay", "pay()V", 0, 0, 7);
                        composer.b0(payRef);
                    }
                    i7.i onPay = (i7.i) payRef;
                    composer.p(false);
                    // The button is enabled only when neither creating nor waiting is set, and
                    // creating is also passed as the next flag, so a pending creation both
                    // disables the button and sets that flag.
                    ItemReader.ActionButton(strStringResource2, (h7.a_2) onPay,
                            androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), null, null, null,
                            !((PaywallUiState) uiStateHolder.getValue()).creating
                                    && !((PaywallUiState) uiStateHolder.getValue()).waiting,
                            ((PaywallUiState) uiStateHolder.getValue()).creating, composer, 384, 56);
                    composer.R(-1619823707);
                    // While waiting is true, a row is added with a z6_2 element built from
                    // c_2.e(emptyModifier, 20) and the paywall_waiting caption, spaced by
                    // Dimens.smallSpacing and centred vertically; composer.p(true) closes that row
                    // node before the group ends.
                    if (((PaywallUiState) uiStateHolder.getValue()).waiting) {
                        h1.h_2 centerVertically = h1.b_2.n;
                        x.c_2 rowArrangement = x.k_2.a;
                        s0_2 rowPolicy = r0_2.a(x.k_2.g(Dimens.smallSpacing), centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        c1_2 rowLocalMap = composer.m();
                        h1.q_2 rowModifier = h1.a_2.c(emptyModifier, composer);
                        f2.k_2.a_3.getClass();
                        f2.i rowNodeFactory = f2.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(rowNodeFactory);
                        } else {
                            composer.e0();
                        }
                        v0.d_2.S(f2.j_2.f, rowPolicy, composer);
                        v0.d_2.S(f2.j_2.e, rowLocalMap, composer);
                        f2.h_2 rowSetKeyHash = f2.j_2.g;
                        if (composer.O || !i7.k_2.a(composer.H(), rowKeyHash)) {
                            u_2.r(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        v0.d_2.S(f2.j_2.d, rowModifier, composer);
                        z6_2.a(androidx.compose.foundation.layout.c_2.e(emptyModifier, 20), 0L, 2, 0L, 0, composer,
                                390, 26);
                        String strStringResource3 = f.a_2.G(R.string.paywall_waiting, composer);
                        o2.k0 textStyle2 = TextStyles.caption;
                        w8.b(strStringResource3, null, ((AppColors) composer.k(ThemeKt.DefaultModeLocal)).textSecondary,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65530);
                        composer.p(true);
                    }
                    composer.p(false);
                    // message is used like the R.string ids above: when non-null it is resolved
                    // with f.a_2.G and shown as a caption in textPrimary, and null adds nothing.
                    Number errorMessage = ((PaywallUiState) uiStateHolder.getValue()).message;
                    composer.R(-1619808851);
                    if (errorMessage != null) {
                        String strStringResource4 = f.a_2.G(errorMessage.intValue(), composer);
                        o2.k0 textStyle3 = TextStyles.caption;
                        w8.b(strStringResource4, null, ((AppColors) composer.k(ThemeKt.DefaultModeLocal)).textPrimary,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    // TransferScreen receives the whole PaywallUiState and the presenter; the
                    // privacy footnote in textMuted is the last child, and the two
                    // composer.p(true) calls then close the inner and the outer column, in reverse
                    // order of opening.
                    ViewerComponentsKt.TransferScreen((PaywallUiState) uiStateHolder.getValue(), paywallPresenter,
                            composer, 0);
                    String strStringResource5 = f.a_2.G(R.string.paywall_privacy, composer);
                    o2.k0 textStyle4 = TextStyles.footnote;
                    w8.b(strStringResource5, null, ((AppColors) composer.k(ThemeKt.DefaultModeLocal)).textMuted, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer, 0, 0, 65530);
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                // Dropdown body: one menu item per ClickableItem in nav, read by index up to the
                // size taken before the loop; an empty list leaves the menu without items.
                x.u_2 menuScope = (x.u_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                i7.k_2.f("$this$DropdownMenu", menuScope);
                // This flag test differs from case 0: intValue & 0x11 equal to 16, together with
                // composer.y() returning true, leads to composer.M(); for example 16 qualifies and
                // 17 does not.
                if ((intValue & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    ArrayList arrayList = (ArrayList) nav;
                    AppColors appColors = (AppColors) state;
                    v0.s0_2 expandedState = (v0.s0_2) screen;
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        Object element = arrayList.get(index);
                        index++;
                        ClickableItem clickableItem = (ClickableItem) element;
                        float menuItemDefault = t4_2.a;
                        // Item colours come from the AppColors in state, whose textPrimary and
                        // textSecondary are passed to t4_2.b for each item.
                        u4_2 itemColors = t4_2.b(appColors.textPrimary, appColors.textSecondary, composer);
                        m0_2 contentPadding = androidx.compose.foundation.layout.b_2.a(2, Dimens.menuItemPadding);
                        // The text slot and the fourth argument are ButtonContent lambdas over the
                        // same item with variants 0 and 1, each wrapped by d1.g_2.b under its own
                        // fixed key.
                        d1.b_2 textContent = d1.g_2.b(957306478, new ButtonContent(clickableItem, 0), composer);
                        composer.R(-1741596336);
                        // The click action is rebuilt when composer.f returns true for either the
                        // expanded-state holder or the item; DispatchAction with code 14 is given
                        // the item and the holder.
                        boolean clickChanged = composer.f(expandedState) | composer.f(clickableItem);
                        Object clickAction = composer.H();
                        if (clickChanged || clickAction == composerEmpty) {
                            clickAction = new DispatchAction(clickableItem, 14, expandedState);
                            composer.b0(clickAction);
                        }
                        h7.a_2 onClick = (h7.a_2) clickAction;
                        composer.p(false);
                        q0.q_2.b(textContent, onClick, null,
                                d1.g_2.b(-717053877, new ButtonContent(clickableItem, 1), composer), false, itemColors,
                                contentPadding, composer, 3078, 308);
                    }
                }
                return unit;
            }
            case 2: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                i7.k_2.f("$this$item", itemScope);
                if ((intValue & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    // A single lazy-list item: the content surface wraps a ScreenLambda built from
                    // the Context, SubscriptionState and callback in nav, state and screen, with
                    // variant 3 and false.
                    app.compose.AppHelpers.ContentSurface(d1.g_2.b(1293470831, new ScreenLambda((Context) nav, (SubscriptionState) state,
                            (h7.a_2) screen, 3, false), composer), composer, 6);
                }
                return unit;
            }
            case 3: {
                // PACS result list: state holds the study list and screen the LoadingState; both
                // values are read once when this item is composed.
                StudyViewModel studyViewModel = (StudyViewModel) nav;
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                i7.k_2.f("$this$item", itemScope);
                if ((intValue & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    b2_2 studiesHolder = (b2_2) state;
                    List modalities = PacsComposablesKt.modalities;
                    List studies = (List) studiesHolder.getValue();
                    LoadingState loadingState = (LoadingState) ((b2_2) screen).getValue();
                    composer.R(-1701554486);
                    // Open, send and delete are three FunctionReferences to StudyViewModel
                    // methods, each under its own composer.R key and each rebuilt only when
                    // composer.h(studyViewModel) returns true or its stored value is
                    // composerEmpty.
                    boolean openChanged = composer.h(studyViewModel);
                    Object openRef = composer.H();
                    if (openChanged || openRef == composerEmpty) {
                        openRef = new FunctionReference(1, studyViewModel, StudyViewModel.class, "openIncoming",
                                "openIncoming(Lcom/lanrovik/dicomviewer/pacs/IncomingStudy;)V", 0, 0, 13);
                        composer.b0(openRef);
                    }
                    i7.i openFunction = (i7.i) openRef;
                    composer.p(false);
                    h7.c_2 onOpen = (h7.c_2) openFunction;
                    composer.R(-1701552854);
                    boolean sendChanged = composer.h(studyViewModel);
                    Object sendRef = composer.H();
                    if (sendChanged || sendRef == composerEmpty) {
                        sendRef = new FunctionReference(1, studyViewModel, StudyViewModel.class, "sendIncoming",
                                "sendIncoming(Lcom/lanrovik/dicomviewer/pacs/IncomingStudy;)V", 0, 0, 14);
                        composer.b0(sendRef);
                    }
                    i7.i sendFunction = (i7.i) sendRef;
                    composer.p(false);
                    h7.c_2 onSend = (h7.c_2) sendFunction;
                    composer.R(-1701551156);
                    boolean deleteChanged = composer.h(studyViewModel);
                    Object deleteRef = composer.H();
                    if (deleteChanged || deleteRef == composerEmpty) {
                        deleteRef = new FunctionReference(1, studyViewModel, StudyViewModel.class, "deleteIncoming",
                                "deleteIncoming(Lcom/lanrovik/dicomviewer/pacs/IncomingStudy;)V", 0, 0, 15);
                        composer.b0(deleteRef);
                    }
                    i7.i deleteFunction = (i7.i) deleteRef;
                    composer.p(false);
                    // ResultList receives the studies, the loading state and the three callbacks,
                    // with b_2.h(emptyModifier, 16, 4) as its modifier.
                    PacsComposablesKt.ResultList(studies, loadingState, onOpen, onSend, (h7.c_2) deleteFunction,
                            androidx.compose.foundation.layout.b_2.h(emptyModifier, 16, 4), composer, 196608);
                }
                return unit;
            }
            case 4: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Search form: nav is the StudyViewModel, state an m1.g_2 handed to the search
                // action, and screen a v0.s0_2 whose value is the PacsUiState shown in the form.
                StudyViewModel studyViewModel = (StudyViewModel) nav;
                m1.g_2 focusManager = (m1.g_2) state;
                i7.k_2.f("$this$item", itemScope);
                if ((intValue & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    b2_2 formHolder = (v0.s0_2) screen;
                    List modalities = PacsComposablesKt.modalities;
                    PacsUiState pacsUiState = (PacsUiState) formHolder.getValue();
                    composer.R(-1701542360);
                    boolean formChanged = composer.h(studyViewModel);
                    Object updateFormRef = composer.H();
                    if (formChanged || updateFormRef == composerEmpty) {
                        updateFormRef = new FunctionReference(1, studyViewModel, StudyViewModel.class, "updateForm",
                                "updateForm(Lkotlin/jvm/functions/Function1;)V", 0, 0, 16);
                        composer.b0(updateFormRef);
                    }
                    i7.i updateFormFunction = (i7.i) updateFormRef;
                    composer.p(false);
                    h7.c_2 onFormChange = (h7.c_2) updateFormFunction;
                    composer.R(-1701540889);
                    boolean dateChanged = composer.h(studyViewModel);
                    Object quickDateRef = composer.H();
                    if (dateChanged || quickDateRef == composerEmpty) {
                        quickDateRef = new FunctionReference(1, studyViewModel, StudyViewModel.class, "quickDate",
                                "quickDate(I)V", 0, 0, 17);
                        composer.b0(quickDateRef);
                    }
                    i7.i quickDateFunction = (i7.i) quickDateRef;
                    composer.p(false);
                    h7.c_2 onQuickDate = (h7.c_2) quickDateFunction;
                    composer.R(-1701539328);
                    // The search action depends on two inputs: it is rebuilt when composer.h
                    // returns true for either focusManager or studyViewModel, and DispatchAction
                    // with code 21 receives both.
                    boolean searchChanged = composer.h(focusManager) | composer.h(studyViewModel);
                    Object searchAction = composer.H();
                    if (searchChanged || searchAction == composerEmpty) {
                        searchAction = new DispatchAction(focusManager, 21, studyViewModel);
                        composer.b0(searchAction);
                    }
                    h7.a_2 onSearch = (h7.a_2) searchAction;
                    composer.p(false);
                    composer.R(-1701535133);
                    boolean resetChanged = composer.h(studyViewModel);
                    Object resetRef = composer.H();
                    if (resetChanged || resetRef == composerEmpty) {
                        // reset is wrapped in an ActionTask, as pay is in case 0, and kept the
                        // same way as the other callbacks here.
                        resetRef = new ActionTask(0, studyViewModel, StudyViewModel.class, "reset", "reset()V", 0, 0,
                                22);
                        composer.b0(resetRef);
                    }
                    i7.i resetFunction = (i7.i) resetRef;
                    composer.p(false);
                    PacsComposablesKt.SearchContent(pacsUiState, onFormChange, onQuickDate, onSearch,
                            (h7.a_2) resetFunction, androidx.compose.foundation.layout.b_2.h(emptyModifier, 16, 8),
                            composer, 196608);
                }
                return unit;
            }
            case 5: {
                x.u_2 menuScope = (x.u_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                v0.s0_2 expandedState = (v0.s0_2) screen;
                // Export menu: a title from export_menu_title, an entry for the current item, and
                // an entry for all series only when more than one series exists.
                ViewerViewModel viewerViewModel = (ViewerViewModel) nav;
                i7.k_2.f("$this$DropdownMenu", menuScope);
                if ((intValue & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    ViewerPanelsKt.CountText(R.string.export_menu_title, composer, 0);
                    d1.b_2 exportCurrentText = OverlayComposables.exportCurrentText;
                    // SelectionAction gets the view model and the expanded-state holder, with
                    // variant 2 for the current entry and 3 for the all entry; only
                    // viewerViewModel goes through composer.h, so a different expandedState alone
                    // does not rebuild a stored action.
                    composer.R(-2143692550);
                    boolean currentChanged = composer.h(viewerViewModel);
                    Object exportCurrentAction = composer.H();
                    if (currentChanged || exportCurrentAction == composerEmpty) {
                        exportCurrentAction = new SelectionAction(viewerViewModel, expandedState, 2);
                        composer.b0(exportCurrentAction);
                    }
                    h7.a_2 onExportCurrent = (h7.a_2) exportCurrentAction;
                    composer.p(false);
                    q0.q_2.b(exportCurrentText, onExportCurrent, null, OverlayComposables.exportCurrentIcon, false,
                            null, null, composer, 3078, 500);
                    // Exporting all series only makes sense with more than one
                    if (((ViewerUiState) state).series.size() > 1) {
                        // Example: with one series only the current entry appears; with three
                        // series both do, and the R/p group around this entry is opened only in
                        // the second case.
                        d1.b_2 exportAllText = OverlayComposables.exportAllText;
                        composer.R(-2143676763);
                        boolean allChanged = composer.h(viewerViewModel);
                        Object exportAllAction = composer.H();
                        if (allChanged || exportAllAction == composerEmpty) {
                            exportAllAction = new SelectionAction(viewerViewModel, expandedState, 3);
                            composer.b0(exportAllAction);
                        }
                        h7.a_2 onExportAll = (h7.a_2) exportAllAction;
                        composer.p(false);
                        q0.q_2.b(exportAllText, onExportAll, null, OverlayComposables.exportAllIcon, false, null,
                                null, composer, 3078, 500);
                    }
                }
                return unit;
            }
            default: {
                x.u_2 menuScope = (x.u_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                i7.k_2.f("$this$DropdownMenu", menuScope);
                if ((intValue & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    // Playback-speed menu for any id outside 0 to 5: nav is the h7.c_2 that
                    // receives the chosen speed, state the expanded-state holder, and screen the
                    // PlaybackSpeed currently in use.
                    ViewerPanelsKt.CountText(R.string.playback_speed_title, composer, 0);
                    h7.c_2 onSpeedSelected = (h7.c_2) nav;
                    v0.s0_2 expandedState = (v0.s0_2) state;
                    PlaybackSpeed playbackSpeed = (PlaybackSpeed) screen;
                    // One menu entry is drawn per element of PlaybackSpeed.levels. An empty list
                    // leaves only the title. Each entry also receives the current playbackSpeed.
                    for (PlaybackSpeed speed : (Iterable<PlaybackSpeed>) PlaybackSpeed.levels) {
                        d1.b_2 speedText = d1.g_2.b(-1856267158, new ContentLambda(10, speed), composer);
                        composer.R(1734790005);
                        // Each entry's CallbackTask (variant 9) holds the callback, the entry's
                        // speed and the expanded-state holder; it is rebuilt when composer.f
                        // returns true for the callback or the speed, but a change in
                        // expandedState alone is not checked.
                        boolean speedChanged = composer.f(onSpeedSelected) | composer.f(speed);
                        Object speedAction = composer.H();
                        if (speedChanged || speedAction == composerEmpty) {
                            speedAction = new CallbackTask(onSpeedSelected, speed, expandedState, 9);
                            composer.b0(speedAction);
                        }
                        h7.a_2 onClick = (h7.a_2) speedAction;
                        composer.p(false);
                        // The fourth argument is a ScreenContentLambda given both the entry's
                        // speed and the current one; this is the only place in this case where the
                        // current playbackSpeed is used.
                        q0.q_2.b(speedText, onClick, null,
                                d1.g_2.b(907340269, new ScreenContentLambda(speed, 14, playbackSpeed), composer),
                                false, null, null, composer, 3078, 500);
                    }
                }
                return unit;
            }
        }
    }
}
