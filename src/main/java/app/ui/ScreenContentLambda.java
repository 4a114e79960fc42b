/*
 * Holds two captured values and, when invoked as a composable body, casts them according to kind
 * and emits one of fifteen bodies. These are a padded node hosting content, a theme built from
 * AppColors, a titled bar, the home card, several buttons, a theme selector with hint, log export
 * and clear items, PACS confirmation text, server rows, a connection indicator, a window-preset
 * label, a playback-speed label, or an icon for the matching speed. Every branch begins with the
 * same skip test on the low two bits of changed. Cases 4, 7 and 11 cache their click action in the
 * composer. Cases 0, 5, 9 and 13 emit a node through an identical fixed sequence of calls.
 */
package app.ui;

import app.compose.AppHelpers;
import app.components.KeyEventUtils;
import app.core.MiscHelpersKt;
import app.dicom.report.PacsServer;
import app.pacs.ConnectionState;
import app.pacs.PacsStatus;
import app.pacs.ui.ButtonStyles;
import app.pacs.ui.PacsForm;
import app.pacs.ui.PacsFormSingletons;
import app.pacs.ui.ServerDraftViewModel;
import app.paywall.ActionContentLambda;
import app.theme.ThemeMode;
import app.viewer.playback.PlaybackSpeed;
import app.stream.StreamUtils;
import app.theme.AppColors;
import app.theme.Sizes;
import app.theme.TextStyles;
import app.theme.ThemeImages;
import telnorio.ThemeKt;
import lambdas.TextLambda;
import app.ui.util.ViewerComponentsKt;
import app.ui.util.ViewerUtilsKt2;
import app.ui3.ComposableSingletons;
import app.ui3.HomeViewModel;
import app.ui3.ScreenContent;
import app.ui3.SettingsComposables;
import app.ui3.StateEmitAction;
import app.util.StringFormat;
import app.viewer.presets.WindowPreset;
import java.util.Map;
import ru.angiografist.viewer.R;

/**
 * Composable content lambda with two captured values; {@code kind} selects
 * which body is emitted.
 */
public final class ScreenContentLambda implements h7.e_2 {

    /**
     * Selects the body: 0 to 13 are explicit cases, and any other value reaches the branch that
     * compares two playback speeds.
     */
    public final int kind;
    /**
     * Interpreted per kind. For example, in kind 9 both are PacsServer, while in kind 10 arg1 is a
     * Map keyed by server id and arg2 is the server to look up.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * Argument order differs from the fields: first captured value, then kind, then the second
     * value.
     */
    public ScreenContentLambda(Object a0, int k, Object a1) {
        this.kind = k;
        this.arg1 = a0;
        this.arg2 = a1;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // Marker compared against comp.H() in cases 4, 7 and 11: a cached action is rebuilt when
        // the read value is this marker or when an input changed.
        v0.n0 empty = v0.l_2.a;
        // Starting modifier that cases 0, 5, 9 and 13 extend or pass to h1.a_2.c before setting it
        // on the emitted node.
        h1.n_2 modifierBase = h1.n_2.a;
        switch (kind) {
            case 0 -> {
                v0.o_2 comp = (v0.o_2) composer;
                // Only changed values whose low two bits equal 2 can take the comp.M() branch, and
                // only when comp.y() is also true. For example, 2 or 6 qualifies, while 0, 1 or 3
                // runs the body. The same test opens every branch below.
                int c = ((Number) changed).intValue();
                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else {
                    // arg1 is applied to modifierBase through b_2.f, and the result is then passed
                    // through h1.a_2.c together with the composer.
                    h1.q_2 m = androidx.compose.foundation.layout.b_2.f(
                            modifierBase, (x.k0) arg1);
                    d1.b_2 content = (d1.b_2) arg2;
                    // The policy is built from arrangement x.k_2.c and alignment h1.b_2.p. Case 9
                    // uses the same pair, while case 5 substitutes a spacing arrangement.
                    x.t_2 columnPolicy =
                            x.s_2.a(x.k_2.c,
                                    h1.b_2.p, comp, 0);
                    // comp.P is captured before the node is opened so that, after the policy and
                    // locals are set, it can be compared with comp.H(). updateCompositeKeyHash
                    // runs only when comp.O is true or the two differ.
                    int compositeKey = comp.P;
                    v0.c1_2 locals = comp.m();
                    h1.q_2 modifier =
                            h1.a_2.c(m, comp);
                    // Emits a layout node with its measure policy, locals and modifier.
                    f2.i factory = f2.j_2.b;
                    // comp.O decides between l(factory) and e0(). This branch, the ordered S calls
                    // and the closing p(true) recur in cases 5, 9 and 13, so a change to one copy
                    // should be matched in the others.
                    comp.V();
                    if (comp.O)
                        comp.l(factory);
                    else
                        comp.e0();
                    // Values are set in this order: policy via f2.j_2.f, locals via f2.j_2.e, the
                    // key-hash check via f2.j_2.g, then the modifier via f2.j_2.d.
                    v0.d_2.S(
                            f2.j_2.f, columnPolicy, comp);
                    v0.d_2.S(
                            f2.j_2.e, locals, comp);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (comp.O
                            || !i7.k_2.a(comp.H(), compositeKey)) {
                        StringFormat.updateCompositeKeyHash(
                                compositeKey, comp, compositeKey, setKeyHash);
                    }
                    v0.d_2.S(
                            f2.j_2.d, modifier, comp);

                    // content runs after the modifier is set and before p(true), with x.u_2.a, the
                    // composer and 6 as its arguments, so whatever it emits falls inside this
                    // node.
                    content.d(x.u_2.a, comp, 6);

                    comp.p(true);
                }
            }
            case 1 -> {
                v0.o_2 comp = (v0.o_2) composer;
                int c = ((Number) changed).intValue();
                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else {
                    // Builds a 36-slot q0.m1_2 mostly from AppColors and hands it, with
                    // ThemeKt.ThemeDefaults and the content in arg2, to q0.s4_2.a with flag 384.
                    AppColors colors = (AppColors) arg1;
                    boolean isDark =
                            colors.isDark;
                    q0.m1_2 baseScheme;
                    // isDark selects the base scheme. Its fields fill the six slots that AppColors
                    // does not supply: a scheme assembled from u0.c_2 constants when dark, or
                    // q0.o1_2.e() when light.
                    if (isDark) {
                        v0.c2 colorSchemeLocal =
                                q0.o1_2.a;
                        baseScheme = new q0.m1_2(
                                u0.c_2.t,
                                u0.c_2.j,
                                u0.c_2.u,
                                u0.c_2.k,
                                u0.c_2.e,
                                u0.c_2.w,
                                u0.c_2.l,
                                u0.c_2.x,
                                u0.c_2.m,
                                u0.c_2.H,
                                u0.c_2.p,
                                u0.c_2.I,
                                u0.c_2.q,
                                u0.c_2.a,
                                u0.c_2.g,
                                u0.c_2.y,
                                u0.c_2.n,
                                u0.c_2.G,
                                u0.c_2.o,
                                u0.c_2.t,
                                u0.c_2.f,
                                u0.c_2.d,
                                u0.c_2.b,
                                u0.c_2.h,
                                u0.c_2.c,
                                u0.c_2.i,
                                u0.c_2.r,
                                u0.c_2.s,
                                u0.c_2.v,
                                u0.c_2.z,
                                u0.c_2.F,
                                u0.c_2.A,
                                u0.c_2.B,
                                u0.c_2.C,
                                u0.c_2.D,
                                u0.c_2.E);
                    } else {
                        baseScheme = q0.o1_2.e();
                    }
                    // Slots 5, 11, 12, 13, 21 and 22 come from baseScheme, and the rest come from
                    // AppColors, several of them repeated. primary fills slots 1, 6 and 20,
                    // background fills 14, 31 and 36, and textPrimary fills 15 and 17. Only slot
                    // 34 tests isDark directly: it is outlineVariant when dark and surfaceVariant
                    // when light.
                    q0.s4_2.a(
                            new q0.m1_2(
                                    colors.primary,
                                    colors.onPrimary,
                                    colors.primaryContainer,
                                    colors.onPrimaryContainer,
                                    baseScheme.e,
                                    colors.primary,
                                    colors.onPrimary,
                                    colors.primaryContainer,
                                    colors.onPrimaryContainer,
                                    colors.tertiary,
                                    baseScheme.k,
                                    baseScheme.l,
                                    baseScheme.m,
                                    colors.background,
                                    colors.textPrimary,
                                    colors.surface,
                                    colors.textPrimary,
                                    colors.surfaceVariant,
                                    colors.textSecondary,
                                    colors.primary,
                                    baseScheme.u,
                                    baseScheme.v,
                                    colors.error,
                                    colors.onError,
                                    colors.errorContainer,
                                    colors.error,
                                    colors.outline,
                                    colors.outlineVariant,
                                    colors.scrim,
                                    colors.surfaceBright,
                                    colors.background,
                                    colors.surfaceVariant,
                                    colors.surfaceBright,
                                    isDark
                                            ? colors.outlineVariant
                                            : colors.surfaceVariant,
                                    colors.surface,
                                    colors.background),
                            null,
                            ThemeKt.ThemeDefaults,
                            (d1.b_2) arg2,
                            comp,
                            384);
                }
            }
            case 2 -> {
                v0.o_2 comp = (v0.o_2) composer;
                int c = ((Number) changed).intValue();
                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else {
                    // Wraps title in a TextLambda of kind 2 and the action in arg2 in an
                    // ActionContentLambda of kind 3, each through d1.g_2.b under its own fixed
                    // key. These become the first and third arguments of q0.y_2.b.
                    String title = (String) arg1;

                    float fieldDefault = q0.a9.a;
                    // The colors passed to q0.y_2.b derive from field n of the q0.m1_2 scheme
                    // obtained with comp.k(q0.o1_2.a), so they track whatever scheme that lookup
                    // returns.
                    q0.z8 inputColors =
                            q0.a9.a(
                                    ((q0.m1_2)
                                            comp.k(
                                                    q0.o1_2
                                                            .a))
                                            .n,
                                    comp);

                    q0.y_2.b(
                            d1.g_2.b(-1184928239,
                                    new TextLambda(title, 2), comp),
                            null,
                            d1.g_2.b(-1186762605,
                                    new ActionContentLambda((h7.a_2) arg2, 3), comp),
                            null,
                            0.0F,
                            null,
                            inputColors,
                            comp,
                            390,
                            186);
                }
            }
            case 3 -> {
                v0.o_2 comp = (v0.o_2) composer;
                int c = ((Number) changed).intValue();
                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else {
                    // The card title is the app_name resource, resolved on each execution of this
                    // body rather than captured.
                    String title = AppHelpers.stringResource(
                            R.string.app_name,
                            comp);

                    // Both lambdas capture comp from this invocation. The action slot invokes the
                    // titleBarActions singleton. The body builds a ScreenContent from the
                    // HomeViewModel in arg1, kind 0 and the v0.s0_2 in arg2, wraps it with
                    // d1.g_2.b under key 402240661 and invokes it with the card's scope.
                    MiscHelpersKt.showTitledCard(
                            title,
                            androidx.compose.ui.Modifier.Companion,
                            () -> (kotlin.Unit) ComposableSingletons.titleBarActions.invoke(comp, 0),
                            scope -> (kotlin.Unit) d1.g_2.b(
                                    402240661,
                                    new ScreenContent(
                                            (HomeViewModel)
                                                    arg1,
                                            0,
                                            (v0.s0_2)
                                                    arg2),
                                    comp).invoke(scope, comp, 0),
                            false,
                            2);
                }
            }
            case 4 -> {
                v0.o_2 comp = (v0.o_2) composer;
                int c = ((Number) changed).intValue();
                // The casts run before the skip test, so an arg of the wrong type fails even when
                // the body would be skipped.
                v0.s0_2 state = (v0.s0_2) arg2;
                g2.j1_2 controller = (g2.j1_2) arg1;

                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else {
                    // Remembers the click action until its inputs change.
                    comp.R(-1422997735);
                    // The non-short-circuit | makes both comp.h(controller) and comp.f(state) run
                    // each time. With || a true first result would skip the second call.
                    boolean bitsOr =
                            comp.h(controller) | comp.f(state);
                    Object cached = comp.H();
                    // A new DispatchAction(controller, 16, state) is created and stored with
                    // comp.b0 only when an input changed or the read value is the empty marker.
                    // Otherwise the earlier instance is reused, so onClick keeps its identity
                    // between runs with the same inputs.
                    if (bitsOr
                            || cached == empty) {
                        cached = new DispatchAction(
                                controller,
                                16,
                                state);
                        comp.b0(cached);
                    }
                    h7.a_2 onClick = (h7.a_2) cached;
                    // Pairs with the comp.R(-1422997735) call opened above. Cases 7 and 11 wrap
                    // their cached action in the same R then p(false) bracket.
                    comp.p(false);
                    // The remembered action and ComposableSingletons.lambda22 as content are the
                    // only non-default arguments, passed with flags 196608 and 30.
                    q0.y4_2.i(
                            onClick,
                            null,
                            false,
                            null,
                            ComposableSingletons.lambda22,
                            comp,
                            196608,
                            30);
                }
            }
            case 5 -> {
                v0.o_2 comp = (v0.o_2) composer;
                int c = ((Number) changed).intValue();
                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else {
                    // Applies Sizes.screenPadding to modifierBase and builds the policy from a
                    // Sizes.sectionSpacing arrangement. Both the selector and the hint text are
                    // emitted inside this one node.
                    h1.q_2 m = androidx.compose.foundation
                            .layout.b_2.g(modifierBase, Sizes.screenPadding);

                    x.c_2 top = x.k_2.a;
                    x.h_2 arrangement =
                            x.k_2.g(Sizes.sectionSpacing);
                    ThemeMode selected = (ThemeMode) arg1;
                    h7.c_2 onSelect = (h7.c_2) arg2;
                    x.t_2 columnPolicy =
                            x.s_2.a(arrangement,
                                    h1.b_2.p, comp, 0);
                    int compositeKey = comp.P;
                    v0.c1_2 locals = comp.m();
                    h1.q_2 modifier =
                            h1.a_2.c(m, comp);
                    f2.i factory = f2.j_2.b;
                    comp.V();
                    if (comp.O)
                        comp.l(factory);
                    else
                        comp.e0();
                    v0.d_2.S(
                            f2.j_2.f, columnPolicy, comp);
                    v0.d_2.S(
                            f2.j_2.e, locals, comp);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (comp.O
                            || !i7.k_2.a(
                            comp.H(), compositeKey)) {
                        StringFormat.updateCompositeKeyHash(
                                compositeKey,
                                comp,
                                compositeKey,
                                setKeyHash);
                    }
                    v0.d_2.S(
                            f2.j_2.d, modifier, comp);

                    SettingsComposables optionLabel =
                            SettingsComposables.profileSourceLabel;
                    // Passes every ThemeMode entry, the currently selected mode from arg1, the
                    // callback from arg2 and profileSourceLabel as the label source, with flags 0
                    // and 0x10.
                    StreamUtils.segmentedSelector(
                            ThemeMode.entries,
                            selected,
                            onSelect,
                            optionLabel,
                            null,
                            comp,
                            0,
                            0x10);
                    String hint =
                            AppHelpers.stringResource(
                                    R.string
                                            .profile_theme_hint,
                                    comp);

                    // The hint uses field l of the q0.b9 value from comp.k(q0.c9.a) as style and
                    // field s_3 of the scheme as color. Case 9 styles its endpoint line from the
                    // same two sources, except that it uses field o.
                    o2.k0 merged =
                            ((q0.b9) comp.k(
                                    q0.c9
                                            .a)).l;
                    q0.w8.b(
                            hint,
                            null,
                            ((q0.m1_2) comp.k(
                                    q0.o1_2
                                            .a)).s_3,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            merged,
                            comp,
                            0,
                            0,
                            65530);
                    // Matches the node opened by the V() and l/e0 sequence above. It comes after
                    // both children so they stay inside the node.
                    comp.p(true);
                }
            }
            case 6 -> {
                v0.o_2 comp = (v0.o_2) composer;
                int c = ((Number) changed).intValue();
                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else {
                    h7.a_2 onExport = (h7.a_2) arg1;
                    // Builds the Filled.SaveAlt icon once and caches it.
                    t1.f_2 exportVector = ViewerComponentsKt.cachedSaveAltIcon;
                    // The vector is built only on the first run, when cachedSaveAltIcon is null,
                    // and is then stored in that static field. Later runs and other instances
                    // reuse it without rebuilding the path.
                    if (exportVector == null) {
                        // Viewport and default size are both 24 by 24, so the path coordinates
                        // below are in 24-unit space.
                        t1.e_2 builder = new t1.e_2("Filled.SaveAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFill = t1.g0_2.a;
                        o1.m0_2 fill = new o1.m0_2(o1.r_2.b);
                        // Two subpaths are recorded, each ended by path.b(): the first starts at
                        // (19, 12) and the second at (13, 12.67). Their commands mix absolute and
                        // relative forms, so changing one step shifts every relative point after
                        // it.
                        r.x1_2 path = new r.x1_2(1);
                        path.i(19.0F, 12.0F);
                        path.n(7.0F);
                        path.g(5.0F, 19.0F);
                        path.n(-7.0F);
                        path.g(3.0F, 12.0F);
                        path.n(7.0F);
                        path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.f(14.0F);
                        path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.n(-7.0F);
                        path.f(-2.0F);
                        path.b();
                        path.i(13.0F, 12.67F);
                        path.h(2.59F, -2.58F);
                        path.g(17.0F, 11.5F);
                        path.h(-5.0F, 5.0F);
                        path.h(-5.0F, -5.0F);
                        path.h(1.41F, -1.41F);
                        path.g(11.0F, 12.67F);
                        path.g(11.0F, 3.0F);
                        path.f(2.0F);
                        path.b();
                        // t1.e_2.a adds the recorded command list path.d with the solid fill to
                        // the builder, and builder.b() then produces the vector that is cached.
                        t1.e_2.a(builder, path.d, fill);
                        exportVector = builder.b();
                        ViewerComponentsKt.cachedSaveAltIcon = exportVector;
                    }
                    // The export item gets the cached icon, the export_log title, the
                    // debug_log_hint subtitle and onExport from arg1. A divider spacer then
                    // precedes the clear item, which has no subtitle and takes clearIcon and
                    // onClear from arg2.
                    AppHelpers.ClickableListItem(
                            exportVector,
                            AppHelpers.stringResource(
                                    R.string.export_log,
                                    comp),
                            AppHelpers.stringResource(
                                    R.string.debug_log_hint,
                                    comp),
                            false,
                            onExport,
                            comp,
                            0,
                            24);
                    AppHelpers.DividerSpacer(0,
                            comp);

                    h7.a_2 onClear =
                            (h7.a_2) arg2;
                    AppHelpers.ClickableListItem(
                            KeyEventUtils.clearIcon(),
                            AppHelpers
                                    .stringResource(
                                            R.string
                                                    .clear_log,
                                            comp),
                            null,
                            false,
                            onClear,
                            comp,
                            0,
                            28);
                }
            }
            case 7 -> {
                v0.o_2 comp = (v0.o_2) composer;
                int c = ((Number) changed).intValue();
                // Cast before the skip test, so it applies on both paths.
                h7.c_2 onSubmit = (h7.c_2) arg2;
                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else {
                    // The submit button is emitted only when the PacsForm name has at least one
                    // character. With an empty name the branch emits nothing at all, not a
                    // disabled button.
                    if (((PacsForm) arg1).name
                            .length() > 0) {
                        comp.R(983168539);
                        // onSubmit is the only tracked input, so StateEmitAction(8, onSubmit) is
                        // rebuilt only when comp.f(onSubmit) reports a change or the cached value
                        // is the empty marker.
                        boolean bitsOr =
                                comp.f(onSubmit);
                        Object cached =
                                comp.H();
                        if (bitsOr
                                || cached
                                == empty) {
                            cached = new StateEmitAction(
                                    8, onSubmit);
                            comp.b0(cached);
                        }
                        h7.a_2 onClick = (h7.a_2) cached;
                        comp.p(false);
                        q0.y4_2.i(
                                onClick,
                                null,
                                false,
                                null,
                                PacsFormSingletons.submitButtonContent,
                                comp,
                                196608,
                                30);
                    }
                }
            }
            case 8 -> {
                v0.o_2 comp = (v0.o_2) composer;
                int c = ((Number) changed).intValue();
                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else {
                    // arg1 and arg2 become the first and second format arguments of
                    // pacs_send_confirm in that order, so swapping the captured values swaps them
                    // in the sentence. The text uses flag word 131070, as does case 12.
                    String primary =
                            AppHelpers.stringResourceFormatted(
                                    R.string.pacs_send_confirm,
                                    new Object[]{
                                            (String) arg1,
                                            (String) arg2},
                                    comp);

                    q0.w8.b(
                            primary,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            comp,
                            0,
                            0,
                            131070);
                }
            }
            case 9 -> {
                v0.o_2 comp = (v0.o_2) composer;
                int c = ((Number) changed).intValue();
                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else {
                    // Both values are PacsServer: server supplies the displayed name and endpoint,
                    // while other is only used for the id comparison that picks the name's weight.
                    PacsServer server = (PacsServer) arg1;
                    PacsServer other =
                            (PacsServer) arg2;
                    x.t_2 policy =
                            x.s_2.a(
                                    x.k_2.c,
                                    h1.b_2.p,
                                    comp,
                                    0);
                    int compositeKey =
                            comp.P;
                    v0.c1_2 holder =
                            comp.m();
                    h1.q_2 modifier =
                            h1.a_2.c(
                                    modifierBase,
                                    comp);
                    f2.i node = f2.j_2.b;
                    comp.V();
                    if (comp.O)
                        comp.l(node);
                    else
                        comp.e0();
                    v0.d_2.S(
                            f2.j_2.f,
                            policy,
                            comp);
                    v0.d_2.S(
                            f2.j_2.e,
                            holder,
                            comp);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (comp.O
                            || !i7.k_2.a(
                            comp.H(),
                            compositeKey)) {
                        StringFormat.updateCompositeKeyHash(
                                compositeKey,
                                comp,
                                compositeKey,
                                setKeyHash);
                    }
                    // The modifier is the unmodified modifierBase, resolved through h1.a_2.c, so
                    // this node gets no padding of its own.
                    v0.d_2.S(
                            f2.j_2.d,
                            modifier,
                            comp);

                    // The selected server's name uses a different font weight.
                    q0.w8.b(
                            server.name,
                            null,
                            0L,
                            0L,
                            i7.k_2.a(
                                    server.id,
                                    other.id)
                                    ? t2.k_2.h
                                    : t2.k_2.f,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            comp,
                            0,
                            0,
                            131038);

                    // The endpoint line is drawn below the name inside the same node, with field o
                    // of the q0.b9 value as style and scheme field s_3 as color.
                    String endpoint = server.endpoint();
                    o2.k0 merged =
                            ((q0.b9) comp.k(
                                    q0.c9
                                            .a))
                                    .o;
                    q0.w8.b(
                            endpoint,
                            null,
                            ((q0.m1_2) comp.k(
                                    q0.o1_2
                                            .a)).s_3,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            merged,
                            comp,
                            0,
                            0,
                            65530);
                    comp.p(true);
                }
            }
            case 10 -> {
                v0.o_2 comp = (v0.o_2) composer;
                int c = ((Number) changed).intValue();
                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else {
                    // Looks up arg2's id in the map in arg1. A missing entry and an entry whose
                    // state is null both fall back to ConnectionState.UNKNOWN, so statusIndicator
                    // never receives null.
                    PacsStatus status =
                            (PacsStatus)
                                    ((Map<?, ?>) arg1)
                                            .get(((PacsServer) arg2).id);
                    ConnectionState state;
                    if (status == null || (state = status.state) == null) {
                        state = ConnectionState.UNKNOWN;
                    }
                    ViewerUtilsKt2.statusIndicator(state, 0, comp, 0, 2);
                }
            }
            case 11 -> {
                v0.o_2 comp = (v0.o_2) composer;
                int c = ((Number) changed).intValue();
                ServerDraftViewModel vm = (ServerDraftViewModel) arg2;
                // Both casts run before the skip test. Unlike case 4, comp.f(state) is evaluated
                // before comp.h(vm), and both run because of the non-short-circuit |.
                v0.s0_2 state = (v0.s0_2) arg1;
                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else {
                    comp.R(-1827588313);
                    boolean bitsOr =
                            comp.f(state)
                                    | comp.h(vm);
                    Object cached = comp.H();
                    if (bitsOr
                            || cached == empty) {
                        // Same cached-action pattern as case 4, but built from the draft view
                        // model with code 23, and kept until state or vm changes.
                        cached = new DispatchAction(
                                vm, 23, state);
                        comp.b0(cached);
                    }
                    h7.a_2 onClick = (h7.a_2) cached;
                    comp.p(false);
                    // The button call is q0.y4_2.n, not the i variant used in cases 4 and 7. It
                    // takes ButtonStyles.saveButtonContent and flags 0x30000000 and 0x1fe.
                    q0.y4_2.n(
                            onClick,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ButtonStyles.saveButtonContent,
                            comp,
                            0x30000000,
                            0x1fe);
                }
            }
            case 12 -> {
                v0.o_2 comp = (v0.o_2) composer;
                int c = ((Number) changed).intValue();
                WindowPreset preset = (WindowPreset) arg2;
                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else {
                    String label = (String) arg1;
                    // StringFormat.concat receives label, a spaced middle-dot separator and the
                    // preset_values string formatted from preset.center and preset.width, in that
                    // order.
                    String label_and_values =
                            StringFormat.concat(label,
                                    "  ·  ",
                                    AppHelpers
                                            .stringResourceFormatted(
                                                    R.string
                                                            .preset_values,
                                                    new Object[]{
                                                            preset.center,
                                                            preset.width},
                                                    comp));

                    q0.w8.b(
                            label_and_values,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            comp,
                            0,
                            0,
                            131070);
                }
            }
            case 13 -> {
                v0.o_2 comp = (v0.o_2) composer;
                int c = ((Number) changed).intValue();
                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else {
                    // Offsets modifierBase by 12 through b_2.i, and the node's policy comes from
                    // x.p_2.e with alignment h1.b_2.h and false.
                    h1.q_2 rowModifier = androidx.compose.foundation
                            .layout.b_2.i(
                                    modifierBase,
                                    12,
                                    0.0F,
                                    2);
                    h1.i alignment = h1.b_2.h;
                    PlaybackSpeed status =
                            (PlaybackSpeed) arg1;
                    AppColors colors =
                            (AppColors) arg2;

                    d2.g0_2 policy =
                            x.p_2.e(
                                    alignment,
                                    false);
                    int compositeKey =
                            comp.P;
                    v0.c1_2 holder =
                                    comp.m();
                    h1.q_2 modifier =
                            h1.a_2.c(
                                    rowModifier,
                                    comp);
                    f2.i node = f2.j_2.b;
                    comp.V();
                    if (comp.O)
                        comp.l(node);
                    else
                        comp.e0();
                    v0.d_2.S(
                            f2.j_2.f,
                            policy,
                            comp);
                    v0.d_2.S(
                            f2.j_2.e,
                            holder,
                            comp);
                    f2.h_2 setKeyHash =
                                    f2.j_2.g;
                    if (comp.O
                            || !i7.k_2.a(
                            comp.H(),
                            compositeKey))
                        StringFormat.updateCompositeKeyHash(
                                compositeKey,
                                comp,
                                compositeKey,
                                setKeyHash);
                    v0.d_2.S(
                            f2.j_2.d,
                            modifier,
                            comp);

                    // The text is the speed's label. Its color is textPrimary when the speed is
                    // PlaybackSpeed.NORMAL and onPrimaryContainer for any other speed, both taken
                    // from the AppColors in arg2.
                    String description = status.label;
                    o2.k0 style = TextStyles.statusLabel;
                    q0.w8.b(
                            description,
                            null,
                            status == PlaybackSpeed.NORMAL
                                    ? colors.textPrimary
                                    : colors.onPrimaryContainer,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            style,
                            comp,
                            0,
                            0,
                            65530);
                    comp.p(true);
                }
            }
            default -> {
                v0.o_2 comp = (v0.o_2) composer;
                int c = ((Number) changed).intValue();
                if ((c & 0x3) == 0x2 && comp.y()) {
                    comp.M();
                } else if ((PlaybackSpeed) arg1 == (PlaybackSpeed) arg2) {
                    q0.f4_2.b(
                            ThemeImages.icon,
                            null,
                            null,
                            0L,
                            comp,
                            48,
                            0xc);
                }
            }
        }
        // Every branch reaches this return of u6.p_2.a, the same value the other lambdas in this
        // package return.
        return u6.p_2.a;
    }

}
