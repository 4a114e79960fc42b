/*
 * Renders one of three Compose content bodies, chosen by classId, each reading its inputs from the
 * four untyped capture fields. Body 0 calls k7.a with the theme's surface colour and two content
 * lambdas. Body 1 builds a padded column with an icon-and-title row, then shows either a confirm
 * button or an email transfer form, depending on whether the paywall state's transfer equals
 * SharedStatement.CLOSED. Any other id renders an editable list of ColorPalette sources, with hide
 * toggles, move-up and move-down actions, an all-hidden notice and a reset item. Callbacks are
 * cached in the composer and rebuilt only when their inputs change.
 */
package app.paywall;

import a0.u_2;

import app.ui.DispatchAction;

import app.ui.actions.ActionTask;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import o1.m0_2;
import o1.r_2;

import o2.k0;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.f4_2;
import app.dateinput.k7;
import app.dateinput.m1_2;
import app.dateinput.o1_2;
import app.dateinput.w8;

import app.ui3.ItemActionTask;

import app.dicom.db.x1_2;

import ru.angiografist.viewer.R;

import t1.g0_2;

import v0.b2_2;
import v0.c1_2;
import v0.n0;
import v0.s0_2;

import x.r0_2;
import x.s_2;
import x.t_2;

// Several composable lambda bodies share this class; classId selects which one runs.
public final class PaywallScreenLambda2 implements h7.e_2 {
    /**
     * Selects the branch of f: 0 and 1 pick their own cases, and any other value falls to the
     * default list body.
     */
    public final int classId;
    /**
     * Its type depends on classId: an h7.a_2 for 0, the PaywallUiState for 1, and the List of
     * ColorPalette sources for the default body.
     */
    public final Object capture0;
    /**
     * The PaywallViewModel for ids 0 and 1, or the Set of hidden sources for the default body.
     */
    public final Object capture1;
    /**
     * A b2_2 state for id 0, the AppColors for id 1, or the order-change callback for the default
     * body.
     */
    public final Object capture2;
    /**
     * A b2_2 state for id 0, the s0_2 email state for id 1, or the hidden-change callback for the
     * default body.
     */
    public final Object capture3;

    /**
     * Stores the four values in argument order; the caller must pass them in the layout the chosen
     * id's case casts them to.
     */
    public PaywallScreenLambda2(Object first, Object second, Object third, Object fourth, int id) {
        classId = id;
        capture0 = first;
        capture1 = second;
        capture2 = third;
        capture3 = fourth;
    }

    /**
     * Called with the composer and its changed-flags Integer, and always returns the Unit
     * instance. The changed flags gate each body: for example, 6 & 3 == 2 lets the body be passed
     * over via composer.M() when composer.y() is true, while 7 & 3 == 3 always renders.
     */
    @Override
    public final Object f(Object composerObject, Object changedObject) {
        int id = this.classId;
        // Shared marker compared against composer.H() results to tell that no cached callback is
        // stored yet.
        n0 empty = v0.l_2.a;
        // Base modifier that every padding, size and row modifier below is built from.
        h1.n_2 modifier = h1.n_2.a;
        kotlin.Unit unit = u6.p_2.a;
        Object captured0 = this.capture0;
        Object captured1 = this.capture1;
        Object captured3 = capture3;
        Object captured2 = capture2;
        switch (id) {
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // captured3 is passed to ComposeLambda before captured2, so swapping the
                        // two fields' meanings changes which b2_2 the content receives.
                        k7.a(null, d1.g_2.b(-658794328, new PaywallScreenLambda((h7.a_2) captured0, 1), composer), null, null, null, 0,
                                ((app.theme.AppColors) composer.k(telnorio.ThemeKt.DefaultModeLocal)).surface, 0L, null,
                                d1.g_2.b(348629235, new ComposeLambda((PaywallViewModel) captured1, (b2_2) captured3, (b2_2) captured2, 0), composer),
                                composer, 805306416, 445);
                    }
                    return unit;
                }
            case 1:
                {
                    v0.o_2 composer = (v0.o_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // The outer column gets cardPadding on all content, and its children are
                        // spaced by sectionGap through the arrangement built next.
                        h1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, app.theme.Dimens.cardPadding);
                        x.c_2 arrangement = x.k_2.a;
                        x.h_2 verticalArrangement = x.k_2.g(app.theme.Dimens.sectionGap);
                        PaywallUiState state = (PaywallUiState) captured0;
                        app.theme.AppColors colors = (app.theme.AppColors) captured2;
                        PaywallViewModel presenter = (PaywallViewModel) captured1;
                        s0_2 emailState = (s0_2) captured3;
                        // Column measure policy; with it, the locals, key hash and modifier are
                        // written into the new node below in a fixed order.
                        t_2 columnPolicy = s_2.a(verticalArrangement, h1.b_2.p, composer, 0);
                        int columnKeyHash = composer.P;
                        c1_2 columnLocals = composer.m();
                        h1.q_2 columnModifier = h1.a_2.c(paddedModifier, composer);
                        f2.i constructor = f2.j_2.b;
                        // When composer.O is true, the node is created through l(constructor);
                        // otherwise the existing one is reused through e0().
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        f2.h_2 setMeasurePolicy = f2.j_2.f;
                        v0.d_2.S(setMeasurePolicy, columnPolicy, composer);
                        f2.h_2 setLocals = f2.j_2.e;
                        v0.d_2.S(setLocals, columnLocals, composer);
                        f2.h_2 setKeyHash = f2.j_2.g;
                        // The key hash is rewritten only for a new node or when the stored value
                        // differs, which avoids redundant writes on recomposition.
                        if (composer.O || !i7.k_2.a(composer.H(), columnKeyHash)) {
                            u_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        f2.h_2 setModifier = f2.j_2.d;
                        v0.d_2.S(setModifier, columnModifier, composer);
                        // Group opened here is closed by the last p(false) of whichever transfer
                        // branch runs, so both branches must keep their call counts equal.
                        composer.R(-52272345);
                        h1.h_2 centerVertically = h1.b_2.n;
                        // Row children are spaced by itemGap and aligned with h1.b_2.n; the row
                        // reuses the same constructor and setters as the column.
                        x.s0_2 rowPolicy = r0_2.a(x.k_2.g(app.theme.Dimens.itemGap), centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        c1_2 rowLocals = composer.m();
                        h1.q_2 rowModifier = h1.a_2.c(modifier, composer);
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        v0.d_2.S(setMeasurePolicy, rowPolicy, composer);
                        v0.d_2.S(setLocals, rowLocals, composer);
                        if (composer.O || !i7.k_2.a(composer.H(), rowKeyHash)) {
                            u_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        v0.d_2.S(setModifier, rowModifier, composer);
                        t1.f_2 icon = app.compose.AppHelpers.phonelinkSetupIcon;
                        // The icon is stored in a static field, so its path is built only on the
                        // first render that finds it null and is reused afterwards.
                        if (icon == null) {
                            // Builder is named "Outlined.PhonelinkSetup" with 24-unit sizes; the
                            // path calls below form three subpaths, each started by i(...) and
                            // ended by b().
                            t1.e_2 builder = new t1.e_2("Outlined.PhonelinkSetup", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                                    96);
                            int fillType = g0_2.a;
                            m0_2 fill = new m0_2(r_2.b);
                            x1_2 pathBuilder = new x1_2(1);
                            pathBuilder.i(7.0f, 3.0f);
                            pathBuilder.n(3.0f);
                            pathBuilder.f(2.0f);
                            pathBuilder.g(9.0f, 4.0f);
                            pathBuilder.f(10.0f);
                            pathBuilder.n(16.0f);
                            pathBuilder.g(9.0f, 20.0f);
                            pathBuilder.n(-2.0f);
                            pathBuilder.g(7.0f, 18.0f);
                            pathBuilder.n(3.0f);
                            pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.f(10.0f);
                            pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.g(21.0f, 3.0f);
                            pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.g(9.0f, 1.0f);
                            pathBuilder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder.b();
                            pathBuilder.i(9.5f, 15.5f);
                            pathBuilder.d(0.29f, -0.12f, 0.55f, -0.29f, 0.8f, -0.48f);
                            pathBuilder.h(-0.02f, 0.03f);
                            pathBuilder.h(1.01f, 0.39f);
                            pathBuilder.d(0.23f, 0.09f, 0.49f, 0.0f, 0.61f, -0.22f);
                            pathBuilder.h(0.84f, -1.46f);
                            pathBuilder.d(0.12f, -0.21f, 0.07f, -0.49f, -0.12f, -0.64f);
                            pathBuilder.h(-0.85f, -0.68f);
                            pathBuilder.h(-0.02f, 0.03f);
                            pathBuilder.d(0.02f, -0.16f, 0.05f, -0.32f, 0.05f, -0.48f);
                            pathBuilder.k(-0.03f, -0.32f, -0.05f, -0.48f);
                            pathBuilder.h(0.02f, 0.03f);
                            pathBuilder.h(0.85f, -0.68f);
                            pathBuilder.d(0.19f, -0.15f, 0.24f, -0.43f, 0.12f, -0.64f);
                            pathBuilder.h(-0.84f, -1.46f);
                            pathBuilder.d(-0.12f, -0.21f, -0.38f, -0.31f, -0.61f, -0.22f);
                            pathBuilder.h(-1.01f, 0.39f);
                            pathBuilder.h(0.02f, 0.03f);
                            pathBuilder.d(-0.25f, -0.17f, -0.51f, -0.34f, -0.8f, -0.46f);
                            pathBuilder.h(-0.17f, -1.08f);
                            pathBuilder.c(9.3f, 7.18f, 9.09f, 7.0f, 8.84f, 7.0f);
                            pathBuilder.g(7.16f, 7.0f);
                            pathBuilder.d(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f);
                            pathBuilder.g(6.5f, 8.5f);
                            pathBuilder.d(-0.29f, 0.12f, -0.55f, 0.29f, -0.8f, 0.48f);
                            pathBuilder.h(0.02f, -0.03f);
                            pathBuilder.h(-1.02f, -0.39f);
                            pathBuilder.d(-0.23f, -0.09f, -0.49f, 0.0f, -0.61f, 0.22f);
                            pathBuilder.h(-0.84f, 1.46f);
                            pathBuilder.d(-0.12f, 0.21f, -0.07f, 0.49f, 0.12f, 0.64f);
                            pathBuilder.h(0.85f, 0.68f);
                            pathBuilder.h(0.02f, -0.03f);
                            pathBuilder.d(-0.02f, 0.15f, -0.05f, 0.31f, -0.05f, 0.47f);
                            pathBuilder.k(0.03f, 0.32f, 0.05f, 0.48f);
                            pathBuilder.h(-0.02f, -0.03f);
                            pathBuilder.h(-0.85f, 0.68f);
                            pathBuilder.d(-0.19f, 0.15f, -0.24f, 0.43f, -0.12f, 0.64f);
                            pathBuilder.h(0.84f, 1.46f);
                            pathBuilder.d(0.12f, 0.21f, 0.38f, 0.31f, 0.61f, 0.22f);
                            pathBuilder.h(1.01f, -0.39f);
                            pathBuilder.h(-0.01f, -0.04f);
                            pathBuilder.d(0.25f, 0.19f, 0.51f, 0.36f, 0.8f, 0.48f);
                            pathBuilder.h(0.17f, 1.07f);
                            pathBuilder.d(0.03f, 0.25f, 0.24f, 0.43f, 0.49f, 0.43f);
                            pathBuilder.f(1.68f);
                            pathBuilder.d(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f);
                            pathBuilder.h(0.17f, -1.08f);
                            pathBuilder.b();
                            pathBuilder.i(6.0f, 12.0f);
                            pathBuilder.d(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                            pathBuilder.k(2.0f, 0.9f, 2.0f, 2.0f);
                            pathBuilder.k(-0.9f, 2.0f, -2.0f, 2.0f);
                            pathBuilder.k(-2.0f, -0.9f, -2.0f, -2.0f);
                            pathBuilder.b();
                            // The collected path and the m0_2 fill made from r_2.b are added to
                            // the builder before builder.b() produces the icon.
                            t1.e_2.a(builder, pathBuilder.d, fill);
                            icon = builder.b();
                            // Caching here means later renders skip the whole path construction
                            // above.
                            app.compose.AppHelpers.phonelinkSetupIcon = icon;
                        }
                        long iconTint = colors.onAccentMuted;
                        // The icon takes the same onAccentMuted tint as the title, and its
                        // modifier is sized with Dimens.iconSize.
                        f4_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, app.theme.Dimens.iconSize), iconTint, composer, 48, 0);
                        SharedStatement transfer = state.transfer;
                        SharedStatement closed = SharedStatement.CLOSED;
                        // With transfer equal to CLOSED the title uses paywall_transfer_open; any
                        // other value uses paywall_transfer_title.
                        String title = f.a_2.G(transfer == closed ? R.string.paywall_transfer_open : R.string.paywall_transfer_title,
                                composer);
                        k0 titleStyle = app.theme.TextStyles.headlineSmall;
                        w8.b(title, null, colors.onAccentMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                        // Ends the row node opened above, before the conditional content is placed
                        // in the column.
                        composer.p(true);
                        composer.R(829614991);
                        // CLOSED shows a hint and a confirm button; any other transfer value shows
                        // the email form instead.
                        if (state.transfer == closed) {
                            String hint = f.a_2.G(R.string.paywall_transfer_hint, composer);
                            k0 hintStyle = app.theme.TextStyles.titleMedium;
                            w8.b(hint, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530);
                            String confirm = f.a_2.G(R.string.paywall_transfer_confirm, composer);
                            composer.R(829624025);
                            // The button callback is rebuilt only when composer.h(presenter)
                            // reports a change or nothing is cached yet, and is then stored with
                            // composer.b0.
                            boolean presenterChanged = composer.h(presenter);
                            Object remembered = composer.H();
                            if (presenterChanged || remembered == empty) {
                                // Binds PaywallViewModel.openTransfer on this presenter, so
                                // pressing confirm calls that method.
                                ActionTask openTransfer = new ActionTask(0, presenter, PaywallViewModel.class, "openTransfer", "openTransfer()V", 0, 0, 8);
                                composer.b0(openTransfer);
                                remembered = openTransfer;
                            }
                            i7.i onConfirm = (i7.i) remembered;
                            composer.p(false);
                            app.components.ItemReader.ActionButton(confirm, (h7.a_2) onConfirm, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                    app.ui.ButtonStyle.Secondary, null, null, false, false, composer, 3456, 240);
                            // These two p(false) calls close the branch group and the group opened
                            // before the row, matching the else branch's p(false) calls.
                            composer.p(false);
                            composer.p(false);
                        } else {
                            composer.p(false);
                            // The current email text is read from the state on every render, so
                            // the form always shows the latest value.
                            String email = (String) emailState.getValue();
                            composer.R(829631670);
                            // InputStateUpdater writes into emailState, so a new one is cached
                            // only when composer.f(emailState) reports that a different state
                            // object arrived.
                            boolean stateChanged = composer.f(emailState);
                            Object remembered = composer.H();
                            if (stateChanged || remembered == empty) {
                                remembered = new InputStateUpdater(emailState, 0);
                                composer.b0(remembered);
                            }
                            h7.c_2 onEmailChange = (h7.c_2) remembered;
                            composer.p(false);
                            // The form gets the whole UI state and the presenter, plus the email
                            // value and its change callback built above.
                            app.ui.util.ViewerComponentsKt.transferForm(state, presenter, email, onEmailChange, composer, 0);
                            composer.p(false);
                        }
                        // Ends the column node; both transfer branches reach it after an equal
                        // number of group calls.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    v0.o_2 composer = (v0.o_2) composerObject;
                    // For the default body, capture0 is the source order, capture1 the hidden set,
                    // capture2 the order-change callback and capture3 the hidden-change callback.
                    int changed = ((Number) changedObject).intValue();
                    h7.c_2 onOrderChange = (h7.c_2) captured2;
                    h7.c_2 onHiddenChange = (h7.c_2) captured3;
                    Set hidden = (Set) captured1;
                    List order = (List) captured0;
                    if ((changed & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // The hint's padding is 16 horizontally, 14 on top and 4 below.
                        String hintText = f.a_2.G(R.string.settings_open_order_hint, composer);
                        k0 hintStyle = ((b9) composer.k(c9.a)).l;
                        long hintColor = ((m1_2) composer.k(o1_2.a)).s_3;
                        float horizontalPadding = 16;
                        w8.b(hintText, androidx.compose.foundation.layout.b_2.j(modifier, horizontalPadding, 14, horizontalPadding, 4), hintColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65528);
                        composer.R(554081483);
                        // Walks the sources in their current order, keeping a running index that
                        // decides which move actions exist.
                        Iterator iterator = order.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // index only goes negative if it overflows after Integer.MAX_VALUE
                            // items; that case ends in a throw instead of rendering.
                            if (index < 0) {
                                v6.n_2.u();
                                throw null;
                            }
                            app.download2.ColorPalette source = (app.download2.ColorPalette) item;
                            // A source is shown as enabled when it is absent from the hidden set:
                            // for order [A, B, C] with hidden {B}, only B is disabled.
                            boolean enabled = !hidden.contains(source);
                            composer.R(-885278771);
                            // The toggle callback depends on the hidden callback, the set and this
                            // source, so any change to one of them rebuilds it.
                            boolean toggleChanged = composer.f(onHiddenChange) | composer.h(hidden) | composer.f(source);
                            Object remembered = composer.H();
                            if (toggleChanged || remembered == empty) {
                                // CallbackHandler with mode 2 receives the hidden-change callback,
                                // the current set and this source.
                                remembered = new app.frames.CallbackHandler(onHiddenChange, hidden, source, 2);
                                composer.b0(remembered);
                            }
                            h7.c_2 onToggle = (h7.c_2) remembered;
                            composer.p(false);
                            composer.R(554090718);
                            h7.a_2 onMoveUp;
                            // The first row gets a null move-up action, so OpenSourceRow receives
                            // nothing to call for it.
                            if (index > 0) {
                                composer.R(-885274810);
                                boolean moveChanged = composer.f(onOrderChange) | composer.h(order) | composer.d(index);
                                Object rememberedMove = composer.H();
                                if (moveChanged || rememberedMove == empty) {
                                    // Mode 0 marks the move-up action; the list, index and order
                                    // callback are captured and reused until any of them changes.
                                    rememberedMove = new ItemActionTask(onOrderChange, order, index, 0);
                                    composer.b0(rememberedMove);
                                }
                                onMoveUp = (h7.a_2) rememberedMove;
                                composer.p(false);
                            } else {
                                onMoveUp = null;
                            }
                            composer.p(false);
                            composer.R(554093904);
                            h7.a_2 onMoveDown;
                            // A move-down action is made only while index is below
                            // v6.n_2.o(order); otherwise it is null.
                            if (index < v6.n_2.o(order)) {
                                composer.R(-885271066);
                                boolean moveChanged = composer.f(onOrderChange) | composer.h(order) | composer.d(index);
                                Object rememberedMove = composer.H();
                                if (moveChanged || rememberedMove == empty) {
                                    // Same caching as move-up, but with mode 1 for the move-down
                                    // action.
                                    rememberedMove = new ItemActionTask(onOrderChange, order, index, 1);
                                    composer.b0(rememberedMove);
                                }
                                onMoveDown = (h7.a_2) rememberedMove;
                                composer.p(false);
                            } else {
                                onMoveDown = null;
                            }
                            composer.p(false);
                            // Each row gets its source, enabled flag and three callbacks, where
                            // either move callback may be null.
                            app.ui.util.ViewerUtilsKt.OpenSourceRow(source, enabled, onToggle, onMoveUp, onMoveDown, composer, 0);
                            index = nextIndex;
                        }
                        composer.p(false);
                        composer.R(554098706);
                        // containsAll is true for an empty order as well, so an empty list also
                        // shows the all-hidden notice.
                        if (hidden.containsAll(order)) {
                            String allHiddenText = f.a_2.G(R.string.settings_open_all_hidden, composer);
                            k0 allHiddenStyle = ((b9) composer.k(c9.a)).l;
                            long allHiddenColor = ((m1_2) composer.k(o1_2.a)).w;
                            w8.b(allHiddenText, androidx.compose.foundation.layout.b_2.h(modifier, horizontalPadding, 6), allHiddenColor, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, allHiddenStyle, composer, 48, 0, 65528);
                        }
                        composer.p(false);
                        // Separates the source list from the reset item that follows.
                        app.compose.AppHelpers.DividerSpacer(0, composer);
                        t1.f_2 resetIcon = app.ui.util.ViewerUtilsKt.getRestartAltIcon();
                        String resetText = f.a_2.G(R.string.settings_open_order_reset, composer);
                        // Reset is only offered when the order or hidden set differs from the defaults.
                        boolean resetEnabled = !order.equals(app.download2.ColorPalette.entries) || !((Collection) hidden).isEmpty();
                        // For example, an order equal to ColorPalette.entries with an empty hidden
                        // set gives resetEnabled false and a disabled item.
                        composer.R(554121246);
                        // The reset callback depends only on the two change callbacks, not on the
                        // list or set contents.
                        boolean resetChanged = composer.f(onOrderChange) | composer.f(onHiddenChange);
                        Object rememberedReset = composer.H();
                        if (resetChanged || rememberedReset == empty) {
                            // DispatchAction receives both change callbacks with mode 17, so one
                            // click can update both the order and the hidden set.
                            rememberedReset = new DispatchAction(onOrderChange, 17, onHiddenChange);
                            composer.b0(rememberedReset);
                        }
                        h7.a_2 onReset = (h7.a_2) rememberedReset;
                        composer.p(false);
                        // The reset item is always shown; resetEnabled only decides whether it
                        // accepts clicks.
                        app.compose.AppHelpers.ClickableListItem(resetIcon, resetText, null, resetEnabled, onReset, composer, 0, 12);
                    }
                    // Every case returns the same Unit instance whether it rendered or was passed
                    // over.
                    return unit;
                }
        }
    }

    /**
     * Fixes classId to 1 and places each value in the field that case 1 casts it from: state to
     * capture0, presenter to capture1, colors to capture2 and emailState to capture3.
     */
    public PaywallScreenLambda2(PaywallUiState state, app.theme.AppColors colors, PaywallViewModel presenter, s0_2 emailState) {
        classId = 1;
        this.capture0 = state;
        capture2 = colors;
        this.capture1 = presenter;
        capture3 = emailState;
    }
}
