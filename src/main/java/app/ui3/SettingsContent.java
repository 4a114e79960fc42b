/*
 * Supplies pieces of the settings screen as composable lambdas. Two static blocks render the
 * privacy hint and a language row that sends the user to the system's per-app language screen.
 * Each instance captures twenty-one values and, when invoked with a composer, passes them straight
 * to SettingsScreen, with no logic of its own.
 */
package app.ui3;

import java.util.List;
import java.util.Set;

import app.theme.ThemeMode;
import app.subscription.SubscriptionState;
import app.ui.util.ViewerUtilsKt;
import kotlin.Unit;
import h7.Function0;
import h7.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    /** The privacy section: what stays on the device. */
    public static final d1.b_2 privacySection = new d1.b_2(-1226307210, (Function2<Object, Object, Object>) (composer, changed) -> {
        app.compose.AppHelpers.SectionText(null, f.a_2.G(ru.angiografist.viewer.R.string.settings_privacy_hint, (v0.o_2) composer), (v0.o_2) composer, 0);
        return Unit.INSTANCE;
    }, false);
    /** The language section: a row that opens the system's language setting of this app. */
    public static final d1.b_2 languageSection = new d1.b_2(-1226307211, (Function2<Object, Object, Object>) (composerObject, changed) -> {
        v0.o_2 composer = (v0.o_2) composerObject;
        android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        app.pacs.ui.PacsScreens.PacsTextRow(f.a_2.G(ru.angiografist.viewer.R.string.settings_app_language, composer),
                f.a_2.G(ru.angiografist.viewer.R.string.settings_app_language_hint, composer), () -> {
                    // The URI names this app's own package so the settings screen opens on its
                    // entry; FLAG_ACTIVITY_NEW_TASK lets the start succeed when the context taken
                    // from the composition is not an Activity.
                    context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APP_LOCALE_SETTINGS,
                            android.net.Uri.fromParts("package", context.getPackageName(), null)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                    return Unit.INSTANCE;
                }, composer, 0);
        return Unit.INSTANCE;
    }, false);

    /**
     * Every field below is forwarded unchanged by invoke; none is read or altered here, so the
     * object only carries arguments across composition.
     */
    public final boolean expanded;
    public final Function1 onChange;
    public final Long cacheSizeBytes;
    public final Function0 onClear;
    public final Function0 onOpen;
    public final Function0 onShare;
    public final Function0 onHelp;
    public final List items;
    public final Function1 onSelect;
    public final Set selected;
    public final Function1 onRemove;
    public final boolean enabled;
    public final Function0 onToggle;
    public final boolean visible;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final SubscriptionState resources;
    public final Function0 onCancel;
    public final ThemeMode settings;
    public final Function1 onSave;
    public final Function0 onRetry;

    /**
     * Argument order mirrors the field order and the order used in invoke; keeping all three
     * aligned is what makes each callback reach its intended control.
     */
    public SettingsContent(boolean expanded, Function1 onChange, Long cacheSizeBytes, Function0 onClear, Function0 onOpen, Function0 onShare, Function0 onHelp, List items, Function1 onSelect, Set selected, Function1 onRemove, boolean enabled, Function0 onToggle, boolean visible, Function0 onDismiss, Function0 onConfirm, SubscriptionState resources, Function0 onCancel, ThemeMode settings, Function1 onSave, Function0 onRetry, int extra) {
        this.expanded = expanded;
        this.onChange = onChange;
        this.cacheSizeBytes = cacheSizeBytes;
        this.onClear = onClear;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onHelp = onHelp;
        this.items = items;
        this.onSelect = onSelect;
        this.selected = selected;
        this.onRemove = onRemove;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.resources = resources;
        this.onCancel = onCancel;
        this.settings = settings;
        this.onSave = onSave;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Number) obj2).intValue();
        int changed = v0.d_2.W(1);
        // Argument order must match SettingsScreen's parameters exactly: many neighbours share a
        // type, such as the Function0 run onClear, onOpen, onShare and onHelp, so a swap still
        // compiles but wires a button to the wrong action.
        ViewerUtilsKt.SettingsScreen(this.expanded, this.onChange, this.cacheSizeBytes, this.onClear, this.onOpen, this.onShare, this.onHelp, this.items, this.onSelect, this.selected, this.onRemove, this.enabled, this.onToggle, this.visible, this.onDismiss, this.onConfirm, this.resources, this.onCancel, this.settings, this.onSave, this.onRetry, composer, changed);
        return Unit.INSTANCE;
    }
}
