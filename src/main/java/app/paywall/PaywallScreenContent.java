/*
 * Draws one of two Compose blocks behind a single two-argument function, chosen by which
 * constructor built the object. Kind 0 is a plan card: a row with a leading element from d7_2.a
 * and a weighted column holding the plan title, an optional current badge, a rounded per-month
 * price, the paid-through dates of an active subscription and the total price. Kind 1 is a
 * permissions section: a hint, an all-files card, a notifications card and an app-permissions
 * item, each tied to a callback passed in. The three Object fields are cast back according to
 * kind, and both kinds share the same early exit and return Unit.a.
 */
package app.paywall;

import a0.u_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.badge.Badges;
import app.compose.AppHelpers;
import app.subscription.ActiveSubscription;
import app.subscription.PaidPeriod;
import app.subscription.Plan;
import app.theme.AppColors;
import app.theme.Spacing;
import app.theme.TextStyles;
import app.ui.StatusTone;
import app.ui.util.ViewerUtilsKt;

import h7.Function0;
import h7.Function2;

import h1.Modifier;

import i7.Intrinsics;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import o1.m0_2;
import o1.r_2;

import o2.TextStyle;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.d7_2;
import app.dateinput.m1_2;
import app.dateinput.o1_2;
import app.dateinput.w8;

import app.dicom.db.x1_2;

import ru.angiografist.viewer.R;

import t1.ImageVector;
import t1.g0_2;

import u6.Unit;

import v0.c1_2;

import x.r0_2;
import x.s0_2;
import x.s_2;
import x.t_2;

public final class PaywallScreenContent implements Function2 {
    /**
     * The plan constructor sets this to 0 and the permissions constructor sets it to 1; invoke
     * treats any value other than 0 as the permissions layout.
     */
    public final int kind;
    /**
     * In kind 0 it goes straight to d7_2.a as the row's leading element; in kind 1 it is the
     * granted flag shown on the all-files card.
     */
    public final boolean allFilesGranted;
    /**
     * Holds a Plan in kind 0 and the all-files click callback in kind 1.
     */
    public final Object planOrCallback;
    /**
     * Holds AppColors in kind 0, which supply every text colour, and the notifications callback in
     * kind 1.
     */
    public final Object styleOrCallback;
    /**
     * Holds the ActiveSubscription in kind 0, which may be null, and the app-permissions callback
     * in kind 1.
     */
    public final Object subscriptionOrCallback;
    /**
     * In kind 0 it decides whether the current-plan badge appears; in kind 1 it is the
     * notifications card's granted flag.
     */
    public final boolean checked;

    /**
     * activeSubscription may be null, and then no paid-period lines are drawn.
     */
    public PaywallScreenContent(boolean allFilesGranted, Plan plan, AppColors appColors, ActiveSubscription activeSubscription, boolean checked) {
        this.kind = 0;
        this.allFilesGranted = allFilesGranted;
        this.planOrCallback = plan;
        this.styleOrCallback = appColors;
        this.subscriptionOrCallback = activeSubscription;
        this.checked = checked;
    }

    /**
     * The argument order differs from the field order, so onNotificationsClick lands in
     * styleOrCallback and onAppPermissionsClick lands in subscriptionOrCallback.
     */
    public PaywallScreenContent(boolean allFilesGranted, Function0 onAllFilesClick, boolean checked, Function0 onNotificationsClick, Function0 onAppPermissionsClick) {
        this.kind = 1;
        this.allFilesGranted = allFilesGranted;
        this.planOrCallback = onAllFilesClick;
        this.checked = checked;
        this.styleOrCallback = onNotificationsClick;
        this.subscriptionOrCallback = onAppPermissionsClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.a;
        Object subscriptionOrCallback = this.subscriptionOrCallback;
        Object styleOrCallback = this.styleOrCallback;
        Object planOrCallback = this.planOrCallback;
        h1.n_2 modifierCompanion = h1.n_2.a;
        switch (kind) {
            case 0: {
                v0.o_2 composer = (v0.o_2) obj;
                // When those two bits equal 2 and composer.y() returns true, only composer.M()
                // runs and nothing is laid out on this call.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    float medium = Spacing.medium;
                    float small = Spacing.small;
                    // The outer row's modifier is built from Spacing.medium and Spacing.small, and
                    // small is also the gap between the children of both this row and the title
                    // row.
                    Modifier rowModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, medium, small);
                    h1.h_2 verticalAlignment = h1.b_2.n;
                    x.h_2 rowSpacing = x.k_2.g(small);
                    Plan plan = (Plan) planOrCallback;
                    AppColors appColors = (AppColors) styleOrCallback;
                    ActiveSubscription activeSubscription = (ActiveSubscription) subscriptionOrCallback;
                    // Each of the three nested layouts (outer row, weighted column, title row)
                    // repeats the same steps in the same order. It computes a policy, reads
                    // composer.P and composer.m(), builds the modifier and opens a node. It then
                    // applies the policy, locals, key and modifier through the f2.j_2 setters.
                    s0_2 rowPolicy = r0_2.a(rowSpacing, verticalAlignment, composer, 48);
                    int rowKeyHash = composer.P;
                    c1_2 rowLocals = composer.m();
                    Modifier rowMaterialized = h1.a_2.c(rowModifier, composer);
                    f2.k_2.a_3.getClass();
                    f2.i nodeConstructor = f2.j_2.b;
                    composer.V();
                    // composer.O chooses between composer.l with the node constructor and
                    // composer.e0(); the same setters follow either way.
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.e0();
                    }
                    f2.h_2 setMeasurePolicy = f2.j_2.f;
                    v0.d_2.S(setMeasurePolicy, rowPolicy, composer);
                    f2.h_2 setLocals = f2.j_2.e;
                    v0.d_2.S(setLocals, rowLocals, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    // The key hash is applied again only when composer.O is set or composer.H()
                    // differs from it, so an unchanged key skips u_2.r.
                    if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(rowKeyHash))) {
                        u_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    f2.h_2 setModifier = f2.j_2.d;
                    v0.d_2.S(setModifier, rowMaterialized, composer);
                    d7_2.a(this.allFilesGranted, null, false, null, composer, 48, 60);
                    // The weight is the constant 1, so the guard below never throws and the
                    // Float.MAX_VALUE cap leaves it at 1. LayoutWeightElement with fill set to
                    // true lets the column take the row width left after the leading element.
                    float weight = 1.0f;
                    if (!(weight > 0.0)) {
                        String message = u_2.i("invalid weight ", weight, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    LayoutWeightElement weightElement = new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    // Column children are spaced 2 apart and aligned by h1.b_2.p; the flag passed
                    // here is 6, while both rows pass 48.
                    t_2 columnPolicy = s_2.a(x.k_2.g(2), h1.b_2.p, composer, 6);
                    int columnKeyHash = composer.P;
                    c1_2 columnLocals = composer.m();
                    Modifier columnMaterialized = h1.a_2.c(weightElement, composer);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.e0();
                    }
                    v0.d_2.S(setMeasurePolicy, columnPolicy, composer);
                    v0.d_2.S(setLocals, columnLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(columnKeyHash))) {
                        u_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    v0.d_2.S(setModifier, columnMaterialized, composer);
                    s0_2 titleRowPolicy = r0_2.a(x.k_2.g(small), verticalAlignment, composer, 48);
                    int titleRowKeyHash = composer.P;
                    c1_2 titleRowLocals = composer.m();
                    Modifier titleRowMaterialized = h1.a_2.c(modifierCompanion, composer);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.e0();
                    }
                    v0.d_2.S(setMeasurePolicy, titleRowPolicy, composer);
                    v0.d_2.S(setLocals, titleRowLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(titleRowKeyHash))) {
                        u_2.r(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
                    }
                    v0.d_2.S(setModifier, titleRowMaterialized, composer);
                    // Each title branch opens its own composer.R key and closes it with
                    // composer.p(false), so the count of calls is the same whichever branch runs.
                    composer.R(-1037595116);
                    int months = plan.months;
                    int price = plan.priceRub;
                    String title;
                    // A count of 1 uses paywall_plan_month and 12 uses paywall_plan_year. Any
                    // other count, including zero or negative, uses the paywall_plan_months plural
                    // with the count as argument; for example, 3 selects the plural form for 3.
                    if (months != 1) {
                        if (months != 12) {
                            composer.R(288360141);
                            title = AppHelpers.pluralStringResource(R.plurals.paywall_plan_months, months, new Object[]{Integer.valueOf(months)}, composer);
                            composer.p(false);
                        } else {
                            composer.R(288358346);
                            title = AppHelpers.stringResource(R.string.paywall_plan_year, composer);
                            composer.p(false);
                        }
                    } else {
                        composer.R(288356619);
                        title = AppHelpers.stringResource(R.string.paywall_plan_month, composer);
                        composer.p(false);
                    }
                    composer.p(false);
                    TextStyle headlineStyle = TextStyles.headlineSmall;
                    w8.b(title, null, appColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 65530);
                    composer.R(335729447);
                    // The badge shows the paywall_current_badge text in StatusTone.Accent and is
                    // drawn only when checked is true.
                    if (this.checked) {
                        Badges.statusBadge(AppHelpers.stringResource(R.string.paywall_current_badge, composer), null, StatusTone.Accent, composer, 384);
                    }
                    composer.p(false);
                    // This composer.p(true) closes the title row, and the two later ones close the
                    // weighted column and then the outer row, matching the three node openings in
                    // reverse.
                    composer.p(true);
                    composer.R(587911739);
                    // Adding months minus one before dividing gives integer ceiling division:
                    // price 2990 over 12 months gives (2990 + 11) / 12 = 250 rather than 249. At
                    // one month the result would equal the total price, so the line is skipped.
                    if (months > 1) {
                        // Monthly price, rounded up
                        w8.b(AppHelpers.stringResourceFormatted(R.string.paywall_per_month, new Object[]{Integer.valueOf(((price + months) - 1) / months)}, composer), null, appColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.labelLarge, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    // A null subscription or a null current period skips both date lines. When
                    // paidPeriod is set, activeSubscription is non-null, which makes the later
                    // read of activeSubscription.until valid.
                    PaidPeriod paidPeriod = activeSubscription != null ? activeSubscription.current : null;
                    composer.R(587924123);
                    if (paidPeriod != null) {
                        LocalDate periodEnd = paidPeriod.end;
                        composer.R(587925319);
                        // The medium localized DateTimeFormatter is created only when composer.H()
                        // returns v0.l_2.a, and it is then handed to composer.b0; otherwise the
                        // returned object is cast and used as the formatter.
                        Object remembered = composer.H();
                        if (remembered == v0.l_2.a) {
                            remembered = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
                            composer.b0(remembered);
                        }
                        Object[] untilArgs = new Object[1];
                        DateTimeFormatter formatter = (DateTimeFormatter) remembered;
                        // This closes the composer.R(587925319) block around the formatter lookup
                        // before any text is drawn.
                        composer.p(false);
                        untilArgs[0] = formatter.format(periodEnd);
                        w8.b(AppHelpers.stringResourceFormatted(R.string.paywall_current_until, untilArgs, composer), null, appColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.titleMedium, composer, 0, 0, 65530);
                        // The paid-ahead line appears only when until is strictly after the
                        // current period end; equal dates show just the paid-until line.
                        if (activeSubscription.until.isAfter(periodEnd)) {
                            w8.b(AppHelpers.stringResourceFormatted(R.string.paywall_paid_ahead, new Object[]{formatter.format(activeSubscription.until)}, composer), null, appColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.labelLarge, composer, 0, 0, 65530);
                        }
                    }
                    composer.p(false);
                    composer.p(true);
                    // The total price uses the same headline style as the title and is drawn
                    // whenever the card is laid out, with or without a subscription.
                    w8.b(AppHelpers.stringResourceFormatted(R.string.paywall_price, new Object[]{Integer.valueOf(price)}, composer), null, appColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 65530);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                v0.o_2 composer = (v0.o_2) obj;
                // This is the same early exit as in kind 0.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // The hint's text style and colour come from composer.k with c9.a and o1_2.a
                    // instead of TextStyles and AppColors.
                    String permissionsHint = AppHelpers.stringResource(R.string.settings_permissions_hint, composer);
                    TextStyle hintStyle = ((b9) composer.k(c9.a)).l;
                    long hintColor = ((m1_2) composer.k(o1_2.a)).s_3;
                    float horizontalPadding = 16;
                    // Unlike the kind 0 text calls, which pass null, this call passes a modifier
                    // built from 16, 14, 16 and 4.
                    w8.b(permissionsHint, androidx.compose.foundation.layout.b_2.j(modifierCompanion, horizontalPadding, 14, horizontalPadding, 4), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65528);
                    ImageVector allFilesIcon = x1.c_2.z();
                    String allFilesTitle = AppHelpers.stringResource(R.string.all_files_title, composer);
                    String allFilesHint = AppHelpers.stringResource(R.string.settings_all_files_hint, composer);
                    Function0 onAllFilesClick = (Function0) planOrCallback;
                    // The all-files card shows allFilesGranted and receives planOrCallback cast to
                    // Function0 as its action.
                    ViewerUtilsKt.SubscriptionInfoCard(allFilesIcon, allFilesTitle, allFilesHint, this.allFilesGranted, onAllFilesClick, composer, 0);
                    app.compose.AppHelpers.DividerSpacer(0, composer);
                    // Icon is built once and cached
                    ImageVector notificationsIcon = ViewerUtilsKt.cachedIconC;
                    // The built icon is kept in the static ViewerUtilsKt.cachedIconC, so the path
                    // construction below runs only while that field is null, and later
                    // compositions reuse the same vector.
                    if (notificationsIcon == null) {
                        // The builder describes a 24 by 24 vector named Filled.Notifications
                        // filled with r_2.b, and the coordinates that follow are fixed drawing
                        // data.
                        t1.e_2 notificationsBuilder = new t1.e_2("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = g0_2.a;
                        m0_2 notificationsFill = new m0_2(r_2.b);
                        x1_2 notificationsPath = u_2.p(12.0f, 22.0f);
                        notificationsPath.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        notificationsPath.f(-4.0f);
                        notificationsPath.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        notificationsPath.b();
                        notificationsPath.i(18.0f, 16.0f);
                        notificationsPath.n(-5.0f);
                        notificationsPath.d(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
                        notificationsPath.g(13.5f, 4.0f);
                        notificationsPath.d(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                        notificationsPath.k(-1.5f, 0.67f, -1.5f, 1.5f);
                        notificationsPath.n(0.68f);
                        notificationsPath.c(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                        notificationsPath.n(5.0f);
                        notificationsPath.h(-2.0f, 2.0f);
                        notificationsPath.n(1.0f);
                        notificationsPath.f(16.0f);
                        notificationsPath.n(-1.0f);
                        notificationsPath.h(-2.0f, -2.0f);
                        notificationsPath.b();
                        t1.e_2.a(notificationsBuilder, notificationsPath.d, notificationsFill);
                        ImageVector builtNotificationsIcon = notificationsBuilder.b();
                        ViewerUtilsKt.cachedIconC = builtNotificationsIcon;
                        notificationsIcon = builtNotificationsIcon;
                    }
                    // On the notifications card, checked is the granted flag and styleOrCallback
                    // is the click action.
                    ViewerUtilsKt.SubscriptionInfoCard(notificationsIcon, AppHelpers.stringResource(R.string.settings_notifications, composer), AppHelpers.stringResource(R.string.settings_notifications_hint, composer), this.checked, (Function0) styleOrCallback, composer, 0);
                    app.compose.AppHelpers.DividerSpacer(0, composer);
                    ImageVector appSettingsIcon = AppHelpers.cachedIconD;
                    // The icon is built lazily in the same way as above, cached in
                    // AppHelpers.cachedIconD under the name Filled.AppSettingsAlt.
                    if (appSettingsIcon == null) {
                        t1.e_2 appSettingsBuilder = new t1.e_2("Filled.AppSettingsAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = g0_2.a;
                        m0_2 appSettingsFill = new m0_2(r_2.b);
                        x1_2 appSettingsPath = new x1_2(1);
                        appSettingsPath.i(21.81f, 12.74f);
                        appSettingsPath.h(-0.82f, -0.63f);
                        appSettingsPath.n(-0.22f);
                        appSettingsPath.h(0.8f, -0.63f);
                        appSettingsPath.d(0.16f, -0.12f, 0.2f, -0.34f, 0.1f, -0.51f);
                        appSettingsPath.h(-0.85f, -1.48f);
                        appSettingsPath.d(-0.07f, -0.13f, -0.21f, -0.2f, -0.35f, -0.2f);
                        appSettingsPath.d(-0.05f, 0.0f, -0.1f, 0.01f, -0.15f, 0.03f);
                        appSettingsPath.h(-0.95f, 0.38f);
                        appSettingsPath.d(-0.08f, -0.05f, -0.11f, -0.07f, -0.19f, -0.11f);
                        appSettingsPath.h(-0.15f, -1.01f);
                        appSettingsPath.d(-0.03f, -0.21f, -0.2f, -0.36f, -0.4f, -0.36f);
                        appSettingsPath.f(-1.71f);
                        appSettingsPath.d(-0.2f, 0.0f, -0.37f, 0.15f, -0.4f, 0.34f);
                        appSettingsPath.h(-0.14f, 1.01f);
                        appSettingsPath.d(-0.03f, 0.02f, -0.07f, 0.03f, -0.1f, 0.05f);
                        appSettingsPath.h(-0.09f, 0.06f);
                        appSettingsPath.h(-0.95f, -0.38f);
                        appSettingsPath.d(-0.05f, -0.02f, -0.1f, -0.03f, -0.15f, -0.03f);
                        appSettingsPath.d(-0.14f, 0.0f, -0.27f, 0.07f, -0.35f, 0.2f);
                        appSettingsPath.h(-0.85f, 1.48f);
                        appSettingsPath.d(-0.1f, 0.17f, -0.06f, 0.39f, 0.1f, 0.51f);
                        appSettingsPath.h(0.8f, 0.63f);
                        appSettingsPath.n(0.23f);
                        appSettingsPath.h(-0.8f, 0.63f);
                        appSettingsPath.d(-0.16f, 0.12f, -0.2f, 0.34f, -0.1f, 0.51f);
                        appSettingsPath.h(0.85f, 1.48f);
                        appSettingsPath.d(0.07f, 0.13f, 0.21f, 0.2f, 0.35f, 0.2f);
                        appSettingsPath.d(0.05f, 0.0f, 0.1f, -0.01f, 0.15f, -0.03f);
                        appSettingsPath.h(0.95f, -0.37f);
                        appSettingsPath.d(0.08f, 0.05f, 0.12f, 0.07f, 0.2f, 0.11f);
                        appSettingsPath.h(0.15f, 1.01f);
                        appSettingsPath.d(0.03f, 0.2f, 0.2f, 0.34f, 0.4f, 0.34f);
                        appSettingsPath.f(1.71f);
                        appSettingsPath.d(0.2f, 0.0f, 0.37f, -0.15f, 0.4f, -0.34f);
                        appSettingsPath.h(0.15f, -1.01f);
                        appSettingsPath.d(0.03f, -0.02f, 0.07f, -0.03f, 0.1f, -0.05f);
                        appSettingsPath.h(0.09f, -0.06f);
                        appSettingsPath.h(0.95f, 0.38f);
                        appSettingsPath.d(0.05f, 0.02f, 0.1f, 0.03f, 0.15f, 0.03f);
                        appSettingsPath.d(0.14f, 0.0f, 0.27f, -0.07f, 0.35f, -0.2f);
                        appSettingsPath.h(0.85f, -1.48f);
                        appSettingsPath.d(0.1f, -0.17f, 0.06f, -0.39f, -0.1f, -0.51f);
                        appSettingsPath.b();
                        appSettingsPath.i(18.0f, 13.5f);
                        appSettingsPath.d(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        appSettingsPath.k(0.67f, -1.5f, 1.5f, -1.5f);
                        appSettingsPath.k(1.5f, 0.67f, 1.5f, 1.5f);
                        appSettingsPath.k(-0.67f, 1.5f, -1.5f, 1.5f);
                        appSettingsPath.b();
                        appSettingsPath.i(17.0f, 17.0f);
                        appSettingsPath.f(2.0f);
                        appSettingsPath.n(4.0f);
                        appSettingsPath.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        appSettingsPath.e(7.0f);
                        appSettingsPath.d(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        appSettingsPath.m(3.0f);
                        appSettingsPath.d(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        appSettingsPath.f(10.0f);
                        appSettingsPath.d(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        appSettingsPath.n(4.0f);
                        appSettingsPath.f(-2.0f);
                        appSettingsPath.m(6.0f);
                        appSettingsPath.e(7.0f);
                        appSettingsPath.n(12.0f);
                        appSettingsPath.f(10.0f);
                        appSettingsPath.n(-1.0f);
                        appSettingsPath.b();
                        t1.e_2.a(appSettingsBuilder, appSettingsPath.d, appSettingsFill);
                        ImageVector builtAppSettingsIcon = appSettingsBuilder.b();
                        AppHelpers.cachedIconD = builtAppSettingsIcon;
                        appSettingsIcon = builtAppSettingsIcon;
                    }
                    // The app-permissions entry is a clickable list item whose boolean argument is
                    // fixed at false and whose action is subscriptionOrCallback.
                    app.compose.AppHelpers.ClickableListItem(appSettingsIcon, AppHelpers.stringResource(R.string.settings_app_permissions, composer), AppHelpers.stringResource(R.string.settings_app_permissions_hint, composer), false, (Function0) subscriptionOrCallback, composer, 0, 24);
                }
                return unit;
            }
        }
    }
}
