/*
 * Supplies the bodies of settings-screen slots from one class: each shared instance holds a kind,
 * and d(receiver, composer, flags) switches on it. Kinds 0, 1, 3 to 8, 13 and 14 take an x.t0_2
 * receiver named $this$TextButton and draw one text label through w8.b. Kinds 2, 9 to 12 and 15 to
 * 21 take a lazy-list item scope and draw an empty state, a section header or a content surface.
 * All of these return u6.p_2.a, while the theme-label branch takes a ThemeMode and returns a
 * String. Each branch casts obj without checking, so the receiver must match the kind.
 */
package app.ui3;

import app.compose.AppHelpers;
import app.theme.ThemeMode;
import telnorio.ThemeKt;
import app.theme.AppColors;
import app.theme.AppIcons;
import app.ui.util.SettingsWidgets;

import app.dateinput.w8;

import ru.angiografist.viewer.R;

public class SettingsComposables implements h7.f_2 {
    /**
     * Only these static instances are created in the shown code. Kinds 1, 3, 4, 6 and 14 all draw
     * the same cancel label.
     */
    public static final SettingsComposables OPEN_URL_BUTTON = new SettingsComposables(0);
    public static final SettingsComposables CANCEL_PROMPT = new SettingsComposables(1);
    public static final SettingsComposables HOME_EMPTY = new SettingsComposables(2);
    public static final SettingsComposables CANCEL_ACTION = new SettingsComposables(3);
    public static final SettingsComposables CANCEL_CONFIRM = new SettingsComposables(4);
    public static final SettingsComposables DELETE_CONFIRM = new SettingsComposables(5);
    public static final SettingsComposables CANCEL_CLEAR = new SettingsComposables(6);
    public static final SettingsComposables ALL_FILES_GRANT = new SettingsComposables(7);
    public static final SettingsComposables ALL_FILES_SYSTEM_PICKER = new SettingsComposables(8);
    public static final SettingsComposables APPEARANCE_HEADER = new SettingsComposables(9);
    public static final SettingsComposables PRIVACY_HEADER = new SettingsComposables(10);
    public static final SettingsComposables PRIVACY_SECTION = new SettingsComposables(11);
    public static final SettingsComposables ABOUT_HEADER = new SettingsComposables(12);
    public static final SettingsComposables CLEAR_BUTTON = new SettingsComposables(13);
    public static final SettingsComposables CANCEL_BUTTON = new SettingsComposables(14);
    public static final SettingsComposables SUBSCRIPTION_HEADER = new SettingsComposables(15);
    public static final SettingsComposables LANGUAGE_HEADER = new SettingsComposables(16);
    public static final SettingsComposables LANGUAGE_SECTION = new SettingsComposables(17);
    public static final SettingsComposables HOME_HEADER = new SettingsComposables(18);
    public static final SettingsComposables PERMISSIONS_HEADER = new SettingsComposables(19);
    public static final SettingsComposables STORAGE_HEADER = new SettingsComposables(20);
    public static final SettingsComposables DEBUG_LOG_HEADER = new SettingsComposables(21);
    public static final SettingsComposables THEME_LABEL = new SettingsComposables(22);
    /** The theme label under the name the theme selector reads. */
    public static final SettingsComposables profileSourceLabel = THEME_LABEL;
    /**
     * Selects the branch in d. Values 0 to 21 have their own case; every other value, 22 included,
     * reaches the theme-label branch.
     */
    public final int kind;

    /**
     * Any int is accepted. Values outside 0 to 21 all behave like THEME_LABEL.
     */
    public SettingsComposables(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // Open-URL label. The skip test masks the flags with 0x11. Flags 0x12 gives 0x10 = 16,
            // so if composer.y() is true only composer.M() runs. Flags 0x11 gives 17, so the label
            // is always drawn.
            case 0: {
                x.t0_2 scope = (x.t0_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$TextButton", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    // The plain labels all pass the same zero and null arguments and 131070 as the
                    // last one. Only the string resource differs between them.
                    w8.b(AppHelpers.stringResource(R.string.url_open, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                }
                return u6.p_2.a;
            }
            // Cancel label. It matches kinds 3, 4, 6 and 14 argument for argument, so a change to
            // the cancel text must be made in all five.
            case 1: {
                x.t0_2 scope = (x.t0_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$TextButton", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    w8.b(AppHelpers.stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return u6.p_2.a;
            }
            // Empty home list: AppHelpers.EmptyState gets AppIcons.emptyHome, the home_empty_title
            // and no_recent strings, a null fourth argument and 0.
            case 2: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    AppHelpers.EmptyState(AppIcons.emptyHome, AppHelpers.stringResource(R.string.home_empty_title, composer),
                            AppHelpers.stringResource(R.string.no_recent, composer), null, composer, 0);
                }
                return u6.p_2.a;
            }
            // Cancel label, the same call as kind 1.
            case 3: {
                x.t0_2 scope = (x.t0_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$TextButton", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    w8.b(AppHelpers.stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return u6.p_2.a;
            }
            // Cancel label again, identical to kinds 1 and 3.
            case 4: {
                x.t0_2 scope = (x.t0_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$TextButton", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    w8.b(AppHelpers.stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return u6.p_2.a;
            }
            // Delete label. It is the only button here whose third argument to w8.b is not 0L, and
            // its final argument is 131066 instead of 131070.
            case 5: {
                x.t0_2 scope = (x.t0_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$TextButton", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    // Delete label in the theme's warning colour
                    w8.b(AppHelpers.stringResource(R.string.delete, composer), null, ((AppColors) composer.k(ThemeKt.DefaultModeLocal)).error, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return u6.p_2.a;
            }
            // Cancel label, identical to kind 1.
            case 6: {
                x.t0_2 scope = (x.t0_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$TextButton", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    w8.b(AppHelpers.stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return u6.p_2.a;
            }
            // Label from the all_files_grant string, drawn the same way as the other plain labels.
            case 7: {
                x.t0_2 scope = (x.t0_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$TextButton", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    w8.b(AppHelpers.stringResource(R.string.all_files_grant, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 131070);
                }
                return u6.p_2.a;
            }
            // Label from the all_files_system_picker string, with the same arguments as kind 7.
            case 8: {
                x.t0_2 scope = (x.t0_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$TextButton", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    w8.b(AppHelpers.stringResource(R.string.all_files_system_picker, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                }
                return u6.p_2.a;
            }
            // Section header for profile_appearance. Each header passes only a string resource id
            // and 0 to SettingsWidgets.SectionHeader.
            case 9: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    SettingsWidgets.SectionHeader(R.string.profile_appearance, composer, 0);
                }
                return u6.p_2.a;
            }
            // Section header for settings_privacy.
            case 10: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    SettingsWidgets.SectionHeader(R.string.settings_privacy, composer, 0);
                }
                return u6.p_2.a;
            }
            // Wraps SettingsContent.privacySection in SettingsWidgets.ContentSurface with 6, the
            // same pattern used by kind 17 and by LazyItemBlock.
            case 11: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    SettingsWidgets.ContentSurface(SettingsContent.privacySection, composer, 6);
                }
                return u6.p_2.a;
            }
            // Section header for settings_about.
            case 12: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    SettingsWidgets.SectionHeader(R.string.settings_about, composer, 0);
                }
                return u6.p_2.a;
            }
            // Label from the clear string.
            case 13: {
                x.t0_2 scope = (x.t0_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$TextButton", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    w8.b(AppHelpers.stringResource(R.string.clear, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return u6.p_2.a;
            }
            // Cancel label, identical to kind 1.
            case 14: {
                x.t0_2 scope = (x.t0_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$TextButton", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    w8.b(AppHelpers.stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return u6.p_2.a;
            }
            // Section header for settings_subscription.
            case 15: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    SettingsWidgets.SectionHeader(R.string.settings_subscription, composer, 0);
                }
                return u6.p_2.a;
            }
            // Section header for settings_language.
            case 16: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    SettingsWidgets.SectionHeader(R.string.settings_language, composer, 0);
                }
                return u6.p_2.a;
            }
            // Wraps SettingsContent.languageSection in SettingsWidgets.ContentSurface with 6, like
            // kind 11.
            case 17: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    SettingsWidgets.ContentSurface(SettingsContent.languageSection, composer, 6);
                }
                return u6.p_2.a;
            }
            // Section header for settings_home.
            case 18: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    SettingsWidgets.SectionHeader(R.string.settings_home, composer, 0);
                }
                return u6.p_2.a;
            }
            // Section header for settings_permissions.
            case 19: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    SettingsWidgets.SectionHeader(R.string.settings_permissions, composer, 0);
                }
                return u6.p_2.a;
            }
            // Section header for settings_storage.
            case 20: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    SettingsWidgets.SectionHeader(R.string.settings_storage, composer, 0);
                }
                return u6.p_2.a;
            }
            // Section header for debug_log.
            case 21: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", scope);
                if ((flags & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    SettingsWidgets.SectionHeader(R.string.debug_log, composer, 0);
                }
                return u6.p_2.a;
            }
            // Reached by kind 22 and any kind outside 0 to 21. obj must be a ThemeMode, and the
            // result is the label String rather than u6.p_2.a.
            default: {
                // Resolves the display label of a theme mode
                ThemeMode mode = (ThemeMode) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                ((Number) obj3).intValue();
                i7.k_2.f("mode", mode);
                composer.R(1372427969);
                // Ordinal 0 maps to theme_system, 1 to theme_light and 2 to theme_dark. For
                // example, ordinal 2 gets theme_dark. Any other ordinal throws k2.e_2, so each
                // added ThemeMode constant needs its own branch.
                int ordinal = mode.ordinal();
                int res;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new k2.e_2();
                        }
                        res = R.string.theme_dark;
                    } else {
                        res = R.string.theme_light;
                    }
                } else {
                    res = R.string.theme_system;
                }
                // The string is read after composer.R(1372427969) and before composer.p(false),
                // which runs on every path that returns a label.
                String label = AppHelpers.stringResource(res, composer);
                composer.p(false);
                return label;
            }
        }
    }
}
