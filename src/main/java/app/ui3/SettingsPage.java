/*
 * Builds the settings page content by passing a fixed sequence of eighteen blocks to the received
 * scope through y.f_2.Y. Eleven blocks are shared static lambdas from ScreenComposables; the other
 * seven are created on each invoke, and each wraps some captured values in a d1.b_2 with its own
 * numeric key. Constructor values only travel into those seven blocks, so this class keeps no
 * state beyond them.
 */
package app.ui3;

import android.content.Context;

import java.util.List;
import java.util.Set;

import app.paywall.ComposeLambda;
import app.theme.ThemeMode;
import app.subscription.SubscriptionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import h7.Function1;

public final class SettingsPage implements Function1 {
    public final ThemeMode settings;
    public final Function1 onAbout;
    /**
     * onBack is captured by two blocks, the LazyListLambda near the top and the final
     * ComposeLambda.
     */
    public final Function0 onBack;
    public final List languages;
    public final Set selectedLanguage;
    public final Function1 onLanguage;
    public final Function1 onRemove;
    public final boolean darkTheme;
    public final Function0 onToggleDark;
    public final boolean notifications;
    public final Function0 onNotifications;
    public final Function0 onStorage;
    public final boolean storageGranted;
    public final Function1 onStorageChange;
    public final Long cacheSize;
    public final Function0 onClearCache;
    public final v0.s0_2 permissions;
    public final Function0 onGrant;
    public final Function0 onRequest;
    public final Context context;
    public final SubscriptionState resources;

    public SettingsPage(ThemeMode settings, Function1 onAbout, Function0 onBack, List languages, Set selectedLanguage, Function1 onLanguage, Function1 onRemove, boolean darkTheme, Function0 onToggleDark, boolean notifications, Function0 onNotifications, Function0 onStorage, boolean storageGranted, Function1 onStorageChange, Long cacheSize, Function0 onClearCache, v0.s0_2 permissions, Function0 onGrant, Function0 onRequest, Context context, SubscriptionState resources) {
        this.settings = settings;
        this.onAbout = onAbout;
        this.onBack = onBack;
        this.languages = languages;
        this.selectedLanguage = selectedLanguage;
        this.onLanguage = onLanguage;
        this.onRemove = onRemove;
        this.darkTheme = darkTheme;
        this.onToggleDark = onToggleDark;
        this.notifications = notifications;
        this.onNotifications = onNotifications;
        this.onStorage = onStorage;
        this.storageGranted = storageGranted;
        this.onStorageChange = onStorageChange;
        this.cacheSize = cacheSize;
        this.onClearCache = onClearCache;
        this.permissions = permissions;
        this.onGrant = onGrant;
        this.onRequest = onRequest;
        this.context = context;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object p1) {
        y.f_2 scope = (y.f_2) p1;
        i7.k_2.f("$this$SettingsPage", scope);
        // Every call passes null, the block and 3; call order is kept exactly as written, so
        // moving a line changes the order in which blocks reach the scope.
        y.f_2.Y(scope, null, ScreenComposables.screenLambda1, 3);
        // ScreenContent is reused with a kind argument: kind 2 here with settings and onAbout, and
        // kind 3 further down with onGrant and onRequest.
        y.f_2.Y(scope, null, new d1.b_2(-1581950674, new ScreenContent(this.settings, 2, this.onAbout), true), 3);
        y.f_2.Y(scope, null, ScreenComposables.screenLambda2, 3);
        y.f_2.Y(scope, null, new d1.b_2(47418220, new LazyListLambda(1, this.onBack), true), 3);
        y.f_2.Y(scope, null, ScreenComposables.screenLambda3, 3);
        y.f_2.Y(scope, null, ScreenComposables.screenLambda5, 3);
        y.f_2.Y(scope, null, ScreenComposables.screenLambda6, 3);
        // The language list, the selected set and both change callbacks go to SelectionListContent
        // with kind 1.
        y.f_2.Y(scope, null, new d1.b_2(-988811288, new SelectionListContent(this.languages, this.selectedLanguage, this.onLanguage, this.onRemove, 1), true), 3);
        y.f_2.Y(scope, null, ScreenComposables.screenLambda7, 3);
        // Each ::invoke reference makes a new function object that calls the captured callback,
        // adapting it to the type the block takes; the wrappers are rebuilt on every invoke.
        y.f_2.Y(scope, null, new d1.b_2(640557606, new LazyItemBlock(this.darkTheme, this.onToggleDark::invoke, this.notifications, this.onNotifications::invoke, this.onStorage::invoke), true), 3);
        y.f_2.Y(scope, null, ScreenComposables.screenLambda8, 3);
        // The storage flag, cache size and clear callback travel together with the permissions
        // state holder, which is passed as is rather than read here.
        y.f_2.Y(scope, null, new d1.b_2(-1601874101, new ServerListLambda(this.storageGranted, this.onStorageChange::invoke, this.cacheSize, this.onClearCache::invoke, this.permissions), true), 3);
        y.f_2.Y(scope, null, ScreenComposables.screenLambda9, 3);
        y.f_2.Y(scope, null, new d1.b_2(27494793, new ScreenContent(this.onGrant, 3, this.onRequest), true), 3);
        y.f_2.Y(scope, null, ScreenComposables.screenLambda10, 3);
        y.f_2.Y(scope, null, ScreenComposables.screenLambda12, 3);
        y.f_2.Y(scope, null, ScreenComposables.screenLambda13, 3);
        y.f_2.Y(scope, null, new d1.b_2(-1008734715, new ComposeLambda(this.context, this.resources, this.onBack, 2), true), 3);
        return Unit.INSTANCE;
    }
}
