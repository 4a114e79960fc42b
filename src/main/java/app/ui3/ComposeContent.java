/*
 * Renders the content of several Compose screens from one Function3 object. invoke receives a
 * receiver scope, a composer and an int of change flags. Each constructor stores the screen's
 * inputs in five untyped fields and fixes kind, and invoke's switch casts those fields back to the
 * types that constructor stored. Each case first masks the flags with 17; when the result is 16
 * and composer.y() is true, it calls only composer.M(). Otherwise it emits rows, columns or menu
 * items, and builds click callbacks that are cached in the composer and rebuilt only when their
 * key inputs change.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.browser.ActionTask;
import app.dicom.report.PacsServer;
import app.dicom.report.PersonNameUtil;
import app.download2.OverlayOptions;
import app.components.ItemReader;
import app.navigation.AppLambda;
import app.pacs.ConnectionState;
import app.pacs.IncomingStudy;
import app.pacs.LoadingState;
import app.pacs.PacsSettings;
import app.pacs.ui.ActionCallback;
import app.pacs.ui.PacsComposablesKt;
import app.pacs.ui.PacsUiState;
import app.pacs.ui.StudyViewModel;
import app.pacs.ui.TextStyles;
import app.paywall.ComposeLambda;
import app.reference.FunctionReferenceAdapter;
import app.theme.AppColors;
import app.theme.Dimens;
import app.theme.Shapes;
import app.theme.ThemeExtras;
import app.ui.DispatchAction;
import app.ui.ScreenContentLambda;
import app.viewer.ui.ExportOptionToggle;
import app.viewer.ui.ImagingComposables;
import app.viewer.ui.OverlayComposables;
import app.viewer.ui.ViewerOverlaysKt;
import app.viewer.ui.ViewerPanelsKt;
import app.viewer.ui.ViewerUiState;
import app.viewer.ui.ViewerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import i7.Intrinsics;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.f4_2;
import app.dateinput.m1_2;
import app.dateinput.o1_2;
import app.dateinput.w8;
import app.dateinput.y4_2;

import app.dicom.db.x1_2;

import ru.angiografist.viewer.R;

import v0.b2_2;
import v0.c2;

/**
 * Composable content lambdas of several screens; {@link #kind} selects which one is rendered.
 */
public final class ComposeContent implements Function3 {
    /**
     * Holds, by kind: the server list (4), the series list (5), the ViewerUiState (default), a
     * results-visibility state (0), a LoadingState (1), and the PACS settings state (2 and 3).
     * Each case casts it back to that type, so a constructor argument of the wrong type fails with
     * ClassCastException inside invoke, not at construction.
     */
    public final Object state;
    /**
     * Holds, by kind: the dropdown expanded state (4), the current series name (5), the overlay
     * expanded state (default), the archive menu expanded state (0), the incoming study list (1),
     * the dropdown expanded state (2), and the state whose value is the PacsUiState (3).
     */
    public final Object extra;
    /**
     * Holds, by kind: the server selection callback (4), the thumbnail map (5), the overlay change
     * callback (default), a state passed to the open-study action (0), the retrieve callback (1),
     * the middle top-bar action (2), and the active server (3).
     */
    public final Object callback;
    /**
     * Holds, by kind: the active server (4), the series selection callback (5), the OverlayOptions
     * (default), the AppColors (0), the report callback (1), and the StudyViewModel (2 and 3).
     */
    public final Object handler;
    /**
     * Holds, by kind: the status map (4), the dismiss callback (5), the ViewerViewModel (default),
     * the file-dialog list (0), the edit callback (1), the navigation callback (2), and the
     * server-status state (3).
     */
    public final Object options;
    /**
     * Selects the switch branch in invoke. The typed constructors set 2, 3, 4 or 6, and only the
     * six-argument constructor can reach cases 0, 1 and 5. A value without its own case label,
     * such as 6, runs the default overlay-menu branch.
     */
    public final int kind;

    /**
     * Builds the server dropdown content (kind 4). The expanded state goes into extra so that each
     * item's click action can capture it.
     */
    public ComposeContent(List list, Function1 function1, PacsServer pacsServer, v0.s0_2 state, Map map) {
        this.state = list;
        this.callback = function1;
        this.handler = pacsServer;
        this.extra = state;
        this.options = map;
        this.kind = 4;
    }

    /**
     * Casts its arguments to a receiver scope, a composer and an int of change flags, renders the
     * branch chosen by kind, and returns Unit.INSTANCE from every branch. Worked flag check:
     * changed = 16 gives 16 & 17 = 16, so the branch is skipped if composer.y() is also true.
     * changed = 17 gives 17 and changed = 0 gives 0, and both always render.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed;
        h1.n_2 companion = h1.n_2.a;
        // Shared sentinel that each cached slot value is compared against. A match, like a changed
        // input, makes the case build a fresh callback object and pass it to composer.b0.
        v0.n0 empty = v0.l_2.a;
        switch (this.kind) {
            case 4: {
                x.u_2 dropdownMenu = (x.u_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                changed = ((Number) obj3).intValue();
                Intrinsics.f("$this$DropdownMenu", dropdownMenu);
                if ((changed & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    Iterable servers = (List) this.state;
                    Function1 onSelectServer = (Function1) this.callback;
                    PacsServer activeServer = (PacsServer) this.handler;
                    v0.s0_2 dropdownExpanded = (v0.s0_2) this.extra;
                    Map statuses = (Map) this.options;
                    // Emits one menu item per server in list order. An empty list emits no items,
                    // and the menu body stays blank.
                    for (PacsServer server : (Iterable<PacsServer>) servers) {
                        // The label lambda receives both this server and the active server, so
                        // each label is built with the active one at hand.
                        d1.b_2 name = d1.g_2.b(-1041259240, new ScreenContentLambda(server, 9, activeServer), composer);
                        composer.R(-561398987);
                        // Uses | rather than ||, so both composer.f and composer.h run on every
                        // pass regardless of the first result.
                        boolean itemChanged = composer.f(onSelectServer) | composer.h(server);
                        Object remembered = composer.H();
                        // The click action captures the callback, this server and the expanded
                        // state. It is rebuilt only when the callback or server reports a change,
                        // or when the slot still equals the sentinel. The expanded state takes no
                        // part in this check.
                        if (itemChanged || remembered == empty) {
                            remembered = new ActionTask(onSelectServer, server, dropdownExpanded, 6);
                            composer.b0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        // The trailing content lambda receives the whole status map together with
                        // this server, so each item is built against its own server's entry.
                        q0.q_2.b(name, onClick, null, d1.g_2.b(-238624549, new ScreenContentLambda(statuses, 10, server), composer), false, null, null, composer, 3078, 500);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                x.u_2 modalBottomSheet = (x.u_2) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                changed = ((Number) obj3).intValue();
                Function0 onDismiss = (Function0) this.options;
                Function1 onSelect = (Function1) this.handler;
                Intrinsics.f("$this$ModalBottomSheet", modalBottomSheet);
                if ((changed & 17) == 16 && composer2.y()) {
                    composer2.M();
                } else {
                    // The header row spans the full width, with 16 of horizontal padding.
                    h1.q_2 headerPadding = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(companion,
                            1.0F), 16, 0.0F, 2);
                    h1.h_2 centerVertically = h1.b_2.n;
                    // Reads options a second time, so it is the same object as onDismiss. The
                    // header close button and the series callback therefore end in the same
                    // dismiss action.
                    Function0 closeAction = (Function0) this.options;
                    x.s0_2 rowPolicy = x.r0_2.a(x.k_2.a, centerVertically, composer2, 48);
                    int rowKey = composer2.P;
                    v0.c1_2 rowLocals = composer2.m();
                    h1.q_2 rowModifier = h1.a_2.c(headerPadding, composer2);
                    f2.k_2.a_3.getClass();
                    f2.i nodeFactory = f2.j_2.b;
                    composer2.V();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.e0();
                    }
                    // Sets the row's measure policy, then its locals, then the key hash, then its
                    // modifier. The key hash is written only when composer2.O is true or the
                    // stored value differs from rowKey. Cases 0 and 1 repeat this same order for
                    // every node they open.
                    v0.d_2.S(f2.j_2.f, rowPolicy, composer2);
                    v0.d_2.S(f2.j_2.e, rowLocals, composer2);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (composer2.O || !Intrinsics.areEqual(composer2.H(), rowKey)) {
                        a0.u_2.r(rowKey, composer2, rowKey, setKeyHash);
                    }
                    v0.d_2.S(f2.j_2.d, rowModifier, composer2);
                    // Builds the Layers icon once and caches it
                    t1.f_2 layers = m0.e_2.a;
                    if (layers == null) {
                        t1.e_2 builder = new t1.e_2("Filled.Layers", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = t1.g0_2.a;
                        o1.m0_2 fill = new o1.m0_2(o1.r_2.b);
                        x1_2 path = new x1_2(1);
                        path.i(11.99F, 18.54F);
                        path.h(-7.37F, -5.73F);
                        path.g(3.0F, 14.07F);
                        path.h(9.0F, 7.0F);
                        path.h(9.0F, -7.0F);
                        path.h(-1.63F, -1.27F);
                        path.h(-7.38F, 5.74F);
                        path.b();
                        path.i(12.0F, 16.0F);
                        path.h(7.36F, -5.73F);
                        path.g(21.0F, 9.0F);
                        path.h(-9.0F, -7.0F);
                        path.h(-9.0F, 7.0F);
                        path.h(1.63F, 1.27F);
                        path.g(12.0F, 16.0F);
                        path.b();
                        t1.e_2.a(builder, path.d, fill);
                        layers = builder.b();
                        m0.e_2.a = layers;
                    }
                    // Draws the cached icon. The 8-wide spacer that follows separates it from the
                    // title.
                    f4_2.b(layers, null, null, 0L, composer2, 48, 12);
                    x.d_2.a(androidx.compose.foundation.layout.c_2.q(8), composer2);
                    String title = f.a_2.G(R.string.series_list, composer2);
                    o2.k0 titleStyle = ((b9) composer2.k(c9.a)).g;
                    // The weight is the constant 1.0, so this check never throws, and the clamp on
                    // the next call keeps 1.0. With fill set to true, the title takes the width
                    // left between the icon and the close button.
                    if (!(1.0F > 0.0)) {
                        String message = a0.u_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    w8.b(title, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 65532);
                    // The close button runs the dismiss callback directly and uses the shared
                    // dismiss icon from ImagingComposables as its content.
                    y4_2.i(closeAction, null, false, null, ImagingComposables.dismissIcon, composer2, 196608, 30);
                    // Closes the header row before the series strip is placed beneath it.
                    composer2.p(true);
                    List seriesList = (List) this.state;
                    String currentSeries = (String) this.extra;
                    Map thumbnails = (Map) this.callback;
                    composer2.R(-710370973);
                    // Keyed on both callbacks because the cached AppLambda captures both. Passing
                    // a new onSelect or a new onDismiss builds a new AppLambda.
                    boolean selectChanged = composer2.f(onSelect) | composer2.f(onDismiss);
                    Object remembered = composer2.H();
                    if (selectChanged || remembered == empty) {
                        remembered = new AppLambda(onSelect, 10, onDismiss);
                        composer2.b0(remembered);
                    }
                    Function1 onSelectSeries = (Function1) remembered;
                    composer2.p(false);
                    // The strip receives the series list, the current series name and the
                    // thumbnail map, and spans the full width. Picking a series goes through the
                    // cached AppLambda, which holds both the selection and the dismiss callbacks.
                    ViewerOverlaysKt.seriesStrip(seriesList, currentSeries, thumbnails, onSelectSeries::invoke,
                            androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(companion,
                            1.0F), 0.0F, 520, 1), composer2, 24576);
                }
                return Unit.INSTANCE;
            }
            default: {
                x.u_2 overlayMenu = (x.u_2) obj;
                v0.o_2 composer3 = (v0.o_2) obj2;
                changed = ((Number) obj3).intValue();
                Function1 onChange = (Function1) this.callback;
                ViewerUiState uiState = (ViewerUiState) this.state;
                ViewerViewModel vm = (ViewerViewModel) this.options;
                OverlayOptions overlay = (OverlayOptions) this.handler;
                Intrinsics.f("$this$DropdownMenu", overlayMenu);
                if ((changed & 17) == 16 && composer3.y()) {
                    composer3.M();
                } else {
                    // This R call is paired with the p(false) after the if, so both run whether
                    // dicomInfo is true or false.
                    composer3.R(-1853160077);
                    if (uiState.dicomInfo) {
                        d1.b_2 itemText = OverlayComposables.composable0;
                        composer3.R(-1853152066);
                        boolean submitChanged = composer3.f(onChange);
                        v0.s0_2 overlayExpanded = (v0.s0_2) this.extra;
                        Object remembered = composer3.H();
                        // The submit action captures the change callback and the overlay expanded
                        // state, but only the callback keys the cache. A new expanded-state object
                        // alone does not rebuild it.
                        if (submitChanged || remembered == empty) {
                            remembered = new SubmitAction(onChange::invoke, overlayExpanded, 2);
                            composer3.b0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer3.p(false);
                        q0.q_2.b(itemText, onClick, null, OverlayComposables.composable1, false, null, null, composer3, 3078, 500);
                    }
                    composer3.p(false);
                    // The same dicomInfo flag gates the heading and all three toggles. When the
                    // flag is false, this branch emits nothing but the paired R and p calls.
                    if (uiState.dicomInfo) {
                        y4_2.h(null, 0.0F, 0L, composer3, 0, 7);
                        ViewerPanelsKt.CountText(R.string.overlay_menu, composer3, 0);
                        // Each toggle reads its current value from the OverlayOptions passed in.
                        // Its action is an ExportOptionToggle built from the view model, those
                        // options and an index: 0 for name, 1 for date and time, 2 for
                        // institution.
                        boolean showName = overlay.name;
                        composer3.R(-1853136380);
                        // Keyed on the view model and the options object. A new OverlayOptions
                        // instance therefore rebuilds each toggle action along with its new value.
                        boolean nameChanged = composer3.h(vm) | composer3.f(overlay);
                        Object nameToggle = composer3.H();
                        if (nameChanged || nameToggle == empty) {
                            nameToggle = new ExportOptionToggle(vm, overlay, 0);
                            composer3.b0(nameToggle);
                        }
                        Function1 onToggle = (Function1) nameToggle;
                        composer3.p(false);
                        ViewerPanelsKt.ToolbarButton(R.string.overlay_name, showName, onToggle::invoke, composer3, 0);
                        boolean showDateTime = overlay.dateTime;
                        composer3.R(-1853131544);
                        boolean dateTimeChanged = composer3.h(vm) | composer3.f(overlay);
                        Object dateTimeToggle = composer3.H();
                        if (dateTimeChanged || dateTimeToggle == empty) {
                            dateTimeToggle = new ExportOptionToggle(vm, overlay, 1);
                            composer3.b0(dateTimeToggle);
                        }
                        Function1 onToggle2 = (Function1) dateTimeToggle;
                        composer3.p(false);
                        ViewerPanelsKt.ToolbarButton(R.string.overlay_date_time, showDateTime, onToggle2::invoke, composer3, 0);
                        boolean showInstitution = overlay.institution;
                        composer3.R(-1853126369);
                        boolean institutionChanged = composer3.h(vm) | composer3.f(overlay);
                        Object institutionToggle = composer3.H();
                        if (institutionChanged || institutionToggle == empty) {
                            institutionToggle = new ExportOptionToggle(vm, overlay, 2);
                            composer3.b0(institutionToggle);
                        }
                        Function1 onToggle3 = (Function1) institutionToggle;
                        composer3.p(false);
                        ViewerPanelsKt.ToolbarButton(R.string.overlay_institution, showInstitution, onToggle3::invoke, composer3, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer4 = (v0.o_2) obj2;
                changed = ((Number) obj3).intValue();
                Intrinsics.f("$this$item", itemScope);
                if ((changed & 17) == 16 && composer4.y()) {
                    composer4.M();
                } else {
                    // Renders a list item: a box that holds the open-study button and, in the same
                    // box, the archive dropdown menu.
                    b2_2 resultsVisible = (b2_2) this.state;
                    v0.s0_2 archiveExpanded = (v0.s0_2) this.extra;
                    v0.s0_2 expandArchive = (v0.s0_2) this.callback;
                    AppColors ac = (AppColors) this.handler;
                    ArrayList fileDialogs = (ArrayList) this.options;
                    d2.g0_2 boxPolicy = x.p_2.e(h1.b_2.d, false);
                    int boxKey = composer4.P;
                    v0.c1_2 boxLocals = composer4.m();
                    h1.q_2 boxModifier = h1.a_2.c(companion, composer4);
                    f2.k_2.a_3.getClass();
                    f2.i nodeFactory = f2.j_2.b;
                    composer4.V();
                    if (composer4.O) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.e0();
                    }
                    v0.d_2.S(f2.j_2.f, boxPolicy, composer4);
                    v0.d_2.S(f2.j_2.e, boxLocals, composer4);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (composer4.O || !Intrinsics.areEqual(composer4.H(), boxKey)) {
                        a0.u_2.r(boxKey, composer4, boxKey, setKeyHash);
                    }
                    v0.d_2.S(f2.j_2.d, boxModifier, composer4);
                    String openStudy = f.a_2.G(R.string.home_open_study, composer4);
                    composer4.R(-20958406);
                    // The open action captures all three states, and a change reported for any of
                    // them rebuilds it.
                    boolean openChanged = composer4.f(resultsVisible) | composer4.f(archiveExpanded) | composer4.f(expandArchive);
                    Object openRemembered = composer4.H();
                    if (openChanged || openRemembered == empty) {
                        openRemembered = new ActionTask(resultsVisible, archiveExpanded, expandArchive);
                        composer4.b0(openRemembered);
                    }
                    Function0 onOpen = (Function0) openRemembered;
                    composer4.p(false);
                    // A full-width open-study button that uses the localized label and the cached
                    // open action.
                    ItemReader.LabeledButton(openStudy, onOpen,
                            androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(companion,
                            1.0F), 52, 0.0F, 2), null, null, m0.b_2.F(), false, false, composer4, 384, 216);
                    String[] mimeTypes = ViewerScreens.archiveMimeTypes;
                    // The menu is shown exactly when archiveExpanded holds true at this
                    // recomposition, so it appears and disappears through that one state.
                    boolean expanded = (Boolean) archiveExpanded.getValue();
                    composer4.R(-20943121);
                    boolean expandedChanged = composer4.f(archiveExpanded);
                    Object dismissRemembered = composer4.H();
                    if (expandedChanged || dismissRemembered == empty) {
                        // The dismiss action is cached per archiveExpanded object, so the same
                        // instance is passed on as long as that state object stays the same.
                        dismissRemembered = new ResetAction2(archiveExpanded, 8);
                        composer4.b0(dismissRemembered);
                    }
                    Function0 onDismissMenu = (Function0) dismissRemembered;
                    composer4.p(false);
                    // The menu is 232 wide and offset by ThemeExtras.menuOffset. It takes its
                    // shape, surface color, both elevations and a border of Dimens.borderWidth in
                    // the border color from the theme. Its items come from a lambda over the
                    // file-dialog list, the colors and archiveExpanded.
                    q0.q_2.a(expanded, onDismissMenu, androidx.compose.foundation.layout.c_2.r(companion, 232, 0.0F, 2),
                            a.a_2.c(0, ThemeExtras.menuOffset), null, null, Shapes.menuShape, ac.surfaceRaised,
                            Dimens.menuTonalElevation, Dimens.menuShadowElevation,
                            m0.a_2.a(Dimens.borderWidth, ac.border),
                            d1.g_2.b(1168898402, new ComposeLambda(fileDialogs, ac, archiveExpanded, 1), composer4), composer4,
                            384, 48);
                    // Closes the box after both children, the button and the menu, are emitted.
                    composer4.p(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                x.u_2 card = (x.u_2) obj;
                v0.o_2 composer5 = (v0.o_2) obj2;
                changed = ((Number) obj3).intValue();
                h1.g_2 start = h1.b_2.p;
                Intrinsics.f("$this$Card", card);
                if ((changed & 17) == 16 && composer5.y()) {
                    composer5.M();
                } else {
                    // The card body is a column with 16 padding and 8 spacing. Its children, in
                    // order, are the header row, the optional receiver line, the optional hint,
                    // and one block per incoming study.
                    h1.q_2 cardPadding = androidx.compose.foundation.layout.b_2.g(companion, 16);
                    x.h_2 spacing = x.k_2.g(8);
                    LoadingState state = (LoadingState) this.state;
                    List incoming = (List) this.extra;
                    Function1 onSelect3 = (Function1) this.callback;
                    Function1 onReport = (Function1) this.handler;
                    Function1 onEdit = (Function1) this.options;
                    x.t_2 columnPolicy = x.s_2.a(spacing, start, composer5, 6);
                    int columnKey = composer5.P;
                    v0.c1_2 columnLocals = composer5.m();
                    h1.q_2 columnModifier = h1.a_2.c(cardPadding, composer5);
                    f2.k_2.a_3.getClass();
                    f2.i nodeFactory = f2.j_2.b;
                    composer5.V();
                    if (composer5.O) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.e0();
                    }
                    f2.h_2 setPolicy = f2.j_2.f;
                    v0.d_2.S(setPolicy, columnPolicy, composer5);
                    f2.h_2 setLocals = f2.j_2.e;
                    v0.d_2.S(setLocals, columnLocals, composer5);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (composer5.O || !Intrinsics.areEqual(composer5.H(), columnKey)) {
                        a0.u_2.r(columnKey, composer5, columnKey, setKeyHash);
                    }
                    f2.h_2 setModifier = f2.j_2.d;
                    v0.d_2.S(setModifier, columnModifier, composer5);
                    h1.h_2 centerVertically = h1.b_2.n;
                    // The header row holds the inbox icon, the weighted title, the status
                    // indicator and the receiver status text, all centered vertically.
                    x.s0_2 headerPolicy = x.r0_2.a(x.k_2.a, centerVertically, composer5, 48);
                    int headerKey = composer5.P;
                    v0.c1_2 headerLocals = composer5.m();
                    h1.q_2 headerModifier = h1.a_2.c(companion, composer5);
                    composer5.V();
                    if (composer5.O) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.e0();
                    }
                    v0.d_2.S(setPolicy, headerPolicy, composer5);
                    v0.d_2.S(setLocals, headerLocals, composer5);
                    if (composer5.O || !Intrinsics.areEqual(composer5.H(), headerKey)) {
                        a0.u_2.r(headerKey, composer5, headerKey, setKeyHash);
                    }
                    v0.d_2.S(setModifier, headerModifier, composer5);
                    // Builds the MoveToInbox icon once and caches it
                    t1.f_2 inbox = m0.c_2.b;
                    if (inbox == null) {
                        t1.e_2 builder = new t1.e_2("Filled.MoveToInbox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = t1.g0_2.a;
                        o1.m0_2 fill = new o1.m0_2(o1.r_2.b);
                        x1_2 path = new x1_2(1);
                        path.i(19.0F, 3.0F);
                        path.g(4.99F, 3.0F);
                        path.d(-1.11F, 0.0F, -1.98F, 0.9F, -1.98F, 2.0F);
                        path.g(3.0F, 19.0F);
                        path.d(0.0F, 1.1F, 0.88F, 2.0F, 1.99F, 2.0F);
                        path.g(19.0F, 21.0F);
                        path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.g(21.0F, 5.0F);
                        path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.b();
                        path.i(19.0F, 15.0F);
                        path.f(-4.0F);
                        path.d(0.0F, 1.66F, -1.35F, 3.0F, -3.0F, 3.0F);
                        path.k(-3.0F, -1.34F, -3.0F, -3.0F);
                        path.g(4.99F, 15.0F);
                        path.g(4.99F, 5.0F);
                        path.g(19.0F, 5.0F);
                        path.n(10.0F);
                        path.b();
                        path.i(16.0F, 10.0F);
                        path.f(-2.0F);
                        path.g(14.0F, 7.0F);
                        path.f(-4.0F);
                        path.n(3.0F);
                        path.g(8.0F, 10.0F);
                        path.h(4.0F, 4.0F);
                        path.h(4.0F, -4.0F);
                        path.b();
                        t1.e_2.a(builder, path.d, fill);
                        inbox = builder.b();
                        m0.c_2.b = inbox;
                    }
                    f4_2.b(inbox, null, null, y4_2.s(composer5).f, composer5, 48, 4);
                    x.d_2.a(androidx.compose.foundation.layout.c_2.q(10), composer5);
                    String incomingTitle = f.a_2.G(R.string.pacs_incoming, composer5);
                    o2.k0 titleStyle = y4_2.v(composer5).h;
                    x.t0_2 rowScope = x.t0_2.a;
                    w8.b(incomingTitle, rowScope.a(companion, 1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer5, 0, 0, 65532);
                    // The running flag drives three things: the indicator (CONNECTED when running,
                    // otherwise UNKNOWN), the running or stopped label, and whether the
                    // registration line below is emitted.
                    boolean running = state.running;
                    app.ui.util.ViewerUtilsKt2.statusIndicator(running ? ConnectionState.CONNECTED : ConnectionState.UNKNOWN, 8, composer5, 48, 0);
                    x.d_2.a(androidx.compose.foundation.layout.c_2.q(6), composer5);
                    String receiverStatus = f.a_2.G(running ? R.string.pacs_receiver_running : R.string.pacs_receiver_stopped,
                            composer5);
                    o2.k0 statusStyle = y4_2.v(composer5).n;
                    w8.b(receiverStatus, null, y4_2.s(composer5).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            statusStyle, composer5, 0, 0, 65530);
                    composer5.p(true);
                    composer5.R(-1119243763);
                    // The registration line is emitted only while running. When stopped, nothing
                    // appears between the header row and the hint or the studies.
                    if (running) {
                        String ipAddress = state.ipAddress;
                        composer5.R(-1119241400);
                        String registerText;
                        // With no IP address, registerText stays null and the next step falls back
                        // to the no-IP message. With an address, the text is formatted from the AE
                        // title, the address and the port, in that order.
                        if (ipAddress == null) {
                            registerText = null;
                        } else {
                            registerText = f.a_2.H(R.string.pacs_receiver_register,
                                    new Object[]{state.aeTitle, ipAddress, state.port}, composer5);
                        }
                        composer5.p(false);
                        composer5.R(-1119241886);
                        String receiverInfo = registerText == null ? f.a_2.G(R.string.pacs_receiver_no_ip, composer5)
                                : registerText;
                        composer5.p(false);
                        o2.k0 infoStyle = y4_2.v(composer5).l;
                        w8.b(receiverInfo, null, y4_2.s(composer5).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                infoStyle, composer5, 0, 0, 65530);
                    }
                    composer5.p(false);
                    composer5.R(-1119230219);
                    // The hint appears only for an empty study list. A non-empty list shows the
                    // loop's blocks and no hint.
                    if (incoming.isEmpty()) {
                        String hint = f.a_2.G(R.string.pacs_incoming_hint, composer5);
                        o2.k0 hintStyle = y4_2.v(composer5).l;
                        w8.b(hint, null, y4_2.s(composer5).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                                composer5, 0, 0, 65530);
                    }
                    composer5.p(false);
                    composer5.R(-1119221638);
                    // Each study block starts with a y4_2.h call tinted at 0.3 alpha of a theme
                    // color. After that comes a column with the patient line, the meta line and
                    // the action row.
                    for (IncomingStudy study : (List<IncomingStudy>) incoming) {
                        c2 localColors = o1_2.a;
                        y4_2.h(null, 0.0F, o1.r_2.b(0.3F, ((m1_2) composer5.k(localColors)).A), composer5, 0, 3);
                        x.t_2 studyPolicy = x.s_2.a(x.k_2.c, start, composer5, 0);
                        int studyKey = composer5.P;
                        v0.c1_2 studyLocals = composer5.m();
                        h1.q_2 studyModifier = h1.a_2.c(companion, composer5);
                        f2.k_2.a_3.getClass();
                        f2.i studyFactory = f2.j_2.b;
                        composer5.V();
                        if (composer5.O) {
                            composer5.l(studyFactory);
                        } else {
                            composer5.e0();
                        }
                        f2.h_2 studySetPolicy = f2.j_2.f;
                        v0.d_2.S(studySetPolicy, studyPolicy, composer5);
                        f2.h_2 studySetLocals = f2.j_2.e;
                        v0.d_2.S(studySetLocals, studyLocals, composer5);
                        f2.h_2 studySetKeyHash = f2.j_2.g;
                        if (composer5.O || !Intrinsics.areEqual(composer5.H(), studyKey)) {
                            a0.u_2.r(studyKey, composer5, studyKey, studySetKeyHash);
                        }
                        f2.h_2 studySetModifier = f2.j_2.d;
                        v0.d_2.S(studySetModifier, studyModifier, composer5);
                        q7.h_2 namePattern = PersonNameUtil.separatorPattern;
                        // Joins the cleaned patient name and the formatted study date with " · "
                        // between them. For example, a name part A and a date part B become "A ·
                        // B".
                        String patientLine = v6.m_2.N(v6.n_2.q(new String[]{PersonNameUtil.cleanSearchValue(study.patientName),
                                app.ui.util.ViewerUtilsKt.formatDicomDate(study.studyDate)}), " \u00b7 ", null, null, null, 62);
                        // When the joined text is empty, the study instance UID is shown instead,
                        // so the block still has a first line.
                        if (patientLine.length() == 0) {
                            patientLine = study.studyInstanceUid;
                        }
                        c2 localTypography = c9.a;
                        w8.b(patientLine, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                ((b9) composer5.k(localTypography)).i, composer5, 0, 3120, 55294);
                        // The meta line joins the modality, the description and a localized string
                        // holding the file count and formatted size, using the same " · "
                        // separator.
                        String metaLine = v6.m_2.N(v6.n_2.q(new String[]{study.modality, study.description,
                                f.a_2.H(R.string.pacs_incoming_files, new Object[]{study.fileCount, app.ui.util.ViewerComponentsKt.formatFileSize(study.sizeBytes)},
                                        composer5)}),
                                " \u00b7 ", null, null, null, 62);
                        o2.k0 metaStyle = ((b9) composer5.k(localTypography)).l;
                        w8.b(metaLine, null, ((m1_2) composer5.k(localColors)).s_3, 0L, null, null, 0L, null, 0L, 2, false, 2,
                                0, metaStyle, composer5, 0, 3120, 55290);
                        // The action row places its three actions with 4 spacing, and they share
                        // the study column's factory and setters.
                        x.s0_2 actionsPolicy = x.r0_2.a(x.k_2.g(4), h1.b_2.m, composer5, 6);
                        int actionsKey = composer5.P;
                        v0.c1_2 actionsLocals = composer5.m();
                        h1.q_2 actionsModifier = h1.a_2.c(companion, composer5);
                        composer5.V();
                        if (composer5.O) {
                            composer5.l(studyFactory);
                        } else {
                            composer5.e0();
                        }
                        v0.d_2.S(studySetPolicy, actionsPolicy, composer5);
                        v0.d_2.S(studySetLocals, actionsLocals, composer5);
                        if (composer5.O || !Intrinsics.areEqual(composer5.H(), actionsKey)) {
                            a0.u_2.r(actionsKey, composer5, actionsKey, studySetKeyHash);
                        }
                        v0.d_2.S(studySetModifier, actionsModifier, composer5);
                        composer5.R(-845231594);
                        // Each of the three actions captures its callback and this study and is
                        // keyed on both. ActionCallback's last argument tells them apart: 0 with
                        // onSelect3, 1 with onReport, 2 with onEdit.
                        boolean retrieveChanged = composer5.f(onSelect3) | composer5.h(study);
                        Object retrieveRemembered = composer5.H();
                        if (retrieveChanged || retrieveRemembered == empty) {
                            retrieveRemembered = new ActionCallback(onSelect3, study, 0);
                            composer5.b0(retrieveRemembered);
                        }
                        Function0 onRetrieve = (Function0) retrieveRemembered;
                        composer5.p(false);
                        y4_2.n(onRetrieve, null, false, null, null, null, TextStyles.style36, composer5, 805306368, 510);
                        composer5.R(-845227946);
                        boolean openChanged = composer5.f(onReport) | composer5.h(study);
                        Object openRemembered = composer5.H();
                        if (openChanged || openRemembered == empty) {
                            openRemembered = new ActionCallback(onReport, study, 1);
                            composer5.b0(openRemembered);
                        }
                        Function0 onOpenStudy = (Function0) openRemembered;
                        composer5.p(false);
                        y4_2.n(onOpenStudy, null, false, null, null, null, TextStyles.style37, composer5, 805306368, 510);
                        x.d_2.a(rowScope.a(companion, 1.0F, true), composer5);
                        composer5.R(-845222632);
                        boolean deleteChanged = composer5.f(onEdit) | composer5.h(study);
                        Object deleteRemembered = composer5.H();
                        if (deleteChanged || deleteRemembered == empty) {
                            deleteRemembered = new ActionCallback(onEdit, study, 2);
                            composer5.b0(deleteRemembered);
                        }
                        Function0 onDelete = (Function0) deleteRemembered;
                        composer5.p(false);
                        y4_2.i(onDelete, null, false, null, TextStyles.style38, composer5, 196608, 30);
                        // Closes the action row and then the study column, so the next study
                        // starts a fresh block.
                        composer5.p(true);
                        composer5.p(true);
                    }
                    // Closes the loop's group and then the card column opened at the top of this
                    // case.
                    composer5.p(false);
                    composer5.p(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                x.t0_2 topAppBar = (x.t0_2) obj;
                v0.o_2 composer6 = (v0.o_2) obj2;
                changed = ((Number) obj3).intValue();
                Function0 onNavigate = (Function0) this.options;
                StudyViewModel vm2 = (StudyViewModel) this.handler;
                v0.s0_2 dropdownExpanded2 = (v0.s0_2) this.extra;
                Intrinsics.f("$this$TopAppBar", topAppBar);
                if ((changed & 17) == 16 && composer6.y()) {
                    composer6.M();
                } else {
                    composer6.R(-2138159335);
                    b2_2 pacsState = (b2_2) this.state;
                    List modalities = PacsComposablesKt.modalities;
                    // The server menu button is emitted only when the current settings return a
                    // non-null active server. Without one, the bar shows only the other two
                    // buttons.
                    if (((PacsSettings) pacsState.getValue()).activeServer() != null) {
                        composer6.R(-2138157073);
                        boolean expandedChanged = composer6.f(dropdownExpanded2);
                        Object menuRemembered = composer6.H();
                        if (expandedChanged || menuRemembered == empty) {
                            // Cached per expanded-state object, so it is rebuilt only when a
                            // different state object is passed in.
                            menuRemembered = new ResetAction2(dropdownExpanded2, 15);
                            composer6.b0(menuRemembered);
                        }
                        Function0 onOpenMenu = (Function0) menuRemembered;
                        composer6.p(false);
                        y4_2.i(onOpenMenu, null, false, null, TextStyles.style02, composer6, 196608, 30);
                    }
                    composer6.p(false);
                    // Not cached, because callback is already a Function0 and is passed straight
                    // through each time.
                    y4_2.i((Function0) this.callback, null, false, null, TextStyles.style03, composer6, 196608, 30);
                    composer6.R(-2138147905);
                    // The back action is a DispatchAction over the view model and the navigation
                    // callback, keyed on both.
                    boolean backChanged = composer6.h(vm2) | composer6.f(onNavigate);
                    Object backRemembered = composer6.H();
                    if (backChanged || backRemembered == empty) {
                        backRemembered = new DispatchAction(vm2, 19, onNavigate);
                        composer6.b0(backRemembered);
                    }
                    Function0 onBack = (Function0) backRemembered;
                    composer6.p(false);
                    y4_2.i(onBack, null, false, null, TextStyles.style04, composer6, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                StudyViewModel vm3 = (StudyViewModel) this.handler;
                androidx.compose.foundation.lazy.a_2 itemScope2 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer7 = (v0.o_2) obj2;
                changed = ((Number) obj3).intValue();
                Intrinsics.f("$this$item", itemScope2);
                if ((changed & 17) == 16 && composer7.y()) {
                    composer7.M();
                } else {
                    // The settings, the status map and the checking flag are read on every pass,
                    // so the status row is rebuilt from their current values.
                    PacsServer activeServer2 = (PacsServer) this.callback;
                    b2_2 pacsState2 = (b2_2) this.state;
                    List modalities = PacsComposablesKt.modalities;
                    List servers2 = ((PacsSettings) pacsState2.getValue()).servers;
                    Map statuses2 = (Map) ((b2_2) this.options).getValue();
                    boolean checking = ((PacsUiState) ((v0.s0_2) this.extra).getValue()).checking;
                    composer7.R(-1701584694);
                    // Both method references are keyed on vm3 alone. A new view model yields new
                    // references bound to its own selectServer(String) and checkConnection()
                    // methods.
                    boolean selectChanged = composer7.h(vm3);
                    Object selectRemembered = composer7.H();
                    if (selectChanged || selectRemembered == empty) {
                        // Reference to StudyViewModel.selectServer(String) bound to vm3. The
                        // status row calls it with a String, and the call forwards to that view
                        // model.
                        selectRemembered = new FunctionReferenceAdapter(1, vm3, StudyViewModel.class, "selectServer",
                                "selectServer(Ljava/lang/String;)V", 0, 0, 12);
                        composer7.b0(selectRemembered);
                    }
                    i7.i selectReference = (i7.i) selectRemembered;
                    composer7.p(false);
                    Function1 onSelectServer2 = (Function1) selectReference;
                    composer7.R(-1701583155);
                    boolean checkChanged = composer7.h(vm3);
                    Object checkRemembered = composer7.H();
                    if (checkChanged || checkRemembered == empty) {
                        // Reference to StudyViewModel.checkConnection() bound to vm3, passed below
                        // as a Function0.
                        checkRemembered = new app.ui.actions.ActionTask(0, vm3, StudyViewModel.class, "checkConnection",
                                "checkConnection()V", 0, 0, 20);
                        composer7.b0(checkRemembered);
                    }
                    i7.i checkReference = (i7.i) checkRemembered;
                    composer7.p(false);
                    // Passes the active server stored in callback rather than one read from the
                    // settings. It also passes the settings' server list, the status map, the
                    // checking flag, both method references, and padding of 16 by 4.
                    PacsComposablesKt.StudyStatusRow(activeServer2, servers2, statuses2, checking, onSelectServer2,
                            (Function0) checkReference, androidx.compose.foundation.layout.b_2.h(companion, 16, 4), composer7,
                            1572864);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the status row content (kind 3). The active server is stored apart from the settings
     * state and reaches the row unchanged.
     */
    public ComposeContent(PacsServer pacsServer, StudyViewModel studyViewModel, b2_2 settingsState, b2_2 statusesState,
            v0.s0_2 uiState) {
        this.callback = pacsServer;
        this.handler = studyViewModel;
        this.state = settingsState;
        this.options = statusesState;
        this.extra = uiState;
        this.kind = 3;
    }

    /**
     * Builds the top-bar actions (kind 2). action goes to callback for the middle button, and
     * action2 goes to options for back navigation.
     */
    public ComposeContent(v0.s0_2 state, Function0 action, StudyViewModel studyViewModel, Function0 action2,
            b2_2 settingsState) {
        this.extra = state;
        this.callback = action;
        this.handler = studyViewModel;
        this.options = action2;
        this.state = settingsState;
        this.kind = 2;
    }

    /**
     * Stores the five inputs unchanged and takes kind from the caller. Nothing is checked here, so
     * the caller must place objects in the slots and types that the chosen case casts.
     */
    public ComposeContent(Object state, Object extra, Object callback, Object handler, Object options, int kind) {
        this.kind = kind;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
        this.handler = handler;
        this.options = options;
    }

    /**
     * Builds the overlay menu. kind 6 has no case of its own, so invoke runs the default branch
     * for it.
     */
    public ComposeContent(ViewerUiState uiState, Function1 onOverlayDismiss, OverlayOptions overlay, ViewerViewModel viewModel,
            v0.s0_2 overlayExpanded) {
        this.state = uiState;
        this.callback = onOverlayDismiss;
        this.handler = overlay;
        this.options = viewModel;
        this.extra = overlayExpanded;
        this.kind = 6;
    }
}
