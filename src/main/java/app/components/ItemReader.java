/*
 * Draws the app's buttons and tags, first resolving every argument that the defaults bit mask
 * marks to a fixed value. The colours come from the AppColors read through
 * ThemeKt.DefaultModeLocal. After drawing, AppButton, IconTextButton and InfoTag each store an
 * adapter holding their arguments in the scope that composer.s() returns, when that scope is not
 * null. The alias methods only forward their arguments unchanged.
 */
package app.components;

import androidx.compose.runtime.Composer;
import app.theme.AppColors;
import app.ui.ButtonStyle;
import app.ui.ContentCallAdapter;
import app.ui.ContentCallAdapterB;
import app.ui.DensityMode;
import app.ui.SettingsContent;
import app.ui.SimpleCallAdapter;
import telnorio.ThemeKt;

/**
 * The app's buttons: a button with its text and icon in the app's colours (AppButton, also called
 * ActionButton and LabeledButton), an icon button that carries its label (IconTextButton, also called
 * ToolbarButton and iconAction) and a tag of an icon and a text (InfoTag). The last argument of the
 * first two marks the arguments left at their defaults.
 */
public final class ItemReader {
    private ItemReader() {
    }

    /** Defaults: 4 modifier, 8 style Primary, 16 density Regular, 32 no icon, 64 enabled, 128 not loading. */
    public static void AppButton(String text, Object onClick, Object modifier, ButtonStyle style, DensityMode density, Object icon,
            boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
        composer.T(-1187300140);
        // A set bit wins over the passed value, and a null modifier, style or density also falls
        // back to the default. For example, defaults 0 with a null style still gives Primary.
        h1.q_2 mod = (defaults & 4) != 0 || modifier == null ? h1.n_2.a : (h1.q_2) modifier;
        ButtonStyle buttonStyle = (defaults & 8) != 0 || style == null ? ButtonStyle.Primary : style;
        DensityMode mode = (defaults & 16) != 0 || density == null ? DensityMode.Regular : density;
        // The icon has no null fallback. Bit 32 clears it; otherwise the passed value is used as
        // it is, null included.
        t1.f_2 image = (defaults & 32) != 0 ? null : (t1.f_2) icon;
        // The two flags resolve in opposite directions: bit 64 forces enabled to true, while bit
        // 128 forces loading to false.
        boolean on = (defaults & 64) != 0 || enabled;
        boolean busy = (defaults & 128) == 0 && loading;
        AppColors colors = (AppColors) composer.k(ThemeKt.DefaultModeLocal);
        long container;
        switch (buttonStyle) {
            case Primary:
                container = colors.accent;
                break;
            case Secondary:
                container = colors.surfaceMuted;
                break;
            case Danger:
                container = colors.danger;
                break;
            default:
                container = o1.r_2.g;
                break;
        }
        // The flag passed here is on && !busy, so enabled true together with loading true passes
        // false. SettingsContent never sees busy, only on.
        q0.o8_2.c(onClick, mod, on && !busy, null, container, o1.r_2.h, 0f, null, null,
                d1.g_2.b(-1416201574, new SettingsContent(text, image, on, buttonStyle, colors), composer), composer, 0, 0);
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            // The adapter receives the original modifier, style, icon, enabled and loading
            // together with changed and defaults. Density is the exception: it is passed as the
            // already resolved mode.
            scope.d = new ContentCallAdapter(text, (h7.a_2) onClick, (h1.q_2) modifier, style, mode, (t1.f_2) icon, enabled, loading, changed, defaults);
        }
    }

    public static void ActionButton(String text, Object onClick, Object modifier, ButtonStyle style, DensityMode density, Object icon,
            boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
        AppButton(text, onClick, modifier, style, density, icon, enabled, loading, composer, changed, defaults);
    }

    public static void LabeledButton(String text, Object onClick, Object modifier, ButtonStyle style, DensityMode density, Object icon,
            boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
        AppButton(text, onClick, modifier, style, density, icon, enabled, loading, composer, changed, defaults);
    }

    /** Defaults: 8 modifier, 16 enabled, 32 not selected, 64 the content colour. */
    public static void IconTextButton(Object icon, String label, Object onClick, Object modifier, boolean enabled, boolean selected, long tint,
            Composer composer, int changed, int defaults) {
        composer.T(1960413406);
        h1.q_2 mod = (defaults & 8) != 0 || modifier == null ? h1.n_2.a : (h1.q_2) modifier;
        boolean on = (defaults & 16) != 0 || enabled;
        // Bit 32 forces selected to false.
        boolean chosen = (defaults & 32) == 0 && selected;
        AppColors colors = (AppColors) composer.k(ThemeKt.DefaultModeLocal);
        // The colour is chosen in this order: selected gives accent, then bit 64 gives o1.r_2.h,
        // and otherwise the passed tint is used. For example, selected true with a tint given
        // still draws in accent.
        long color = chosen ? colors.accent : (defaults & 64) != 0 ? o1.r_2.h : tint;
        kotlin.jvm.functions.Function2 content = (c, ch) -> {
            q0.f4_2.b(icon, label, null, color, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        // There is no loading flag here: the resolved on goes to q0.y4_2.i as it is.
        q0.y4_2.i(onClick, mod, on, null, content, composer, 0, 0);
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            // As in AppButton, the adapter keeps the unresolved arguments together with changed
            // and defaults.
            scope.d = new ContentCallAdapterB((t1.f_2) icon, label, (h7.a_2) onClick, (h1.q_2) modifier, enabled, selected, tint, changed, defaults);
        }
    }

    public static void ToolbarButton(Object icon, String label, Object onClick, Object modifier, boolean enabled, boolean selected, long tint,
            Composer composer, int changed, int defaults) {
        IconTextButton(icon, label, onClick, modifier, enabled, selected, tint, composer, changed, defaults);
    }

    public static void iconAction(Object icon, String label, Object onClick, Object modifier, boolean enabled, boolean selected, long tint,
            Composer composer, int changed, int defaults) {
        IconTextButton(icon, label, onClick, modifier, enabled, selected, tint, composer, changed, defaults);
    }

    /** An icon and a text in one colour, dimmed when not enabled: a button's content, or a tag. */
    public static void InfoTag(String title, Object icon, boolean enabled, long color, Composer composer, int changed) {
        composer.T(-906521375);
        // A tag that is not enabled draws both its icon and its text in o1.r_2.f instead of the
        // given colour.
        long tint = enabled ? color : o1.r_2.f;
        leaf.Leaf.node(composer, h1.n_2.a, () -> {
            // A null icon leaves only the text.
            if (icon != null) {
                q0.f4_2.b(icon, null, null, tint, composer, 0, 0);
            }
            q0.w8.b(title, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        });
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SimpleCallAdapter(title, (t1.f_2) icon, enabled, color, changed);
        }
    }

    /**
     * This overload differs from the button IconTextButton only in its parameter list, which
     * starts with a String, and it draws an InfoTag.
     */
    public static void IconTextButton(String title, Object icon, boolean enabled, long color, Composer composer, int changed) {
        InfoTag(title, icon, enabled, color, composer, changed);
    }
}
