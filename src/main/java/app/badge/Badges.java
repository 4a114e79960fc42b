/*
 * Maps a StatusTone to a text colour and a background colour from the theme's AppColors. It then
 * passes the text, both colours and app.theme.Shapes.pill to q0.o8_2.a. Afterwards it stores a
 * ComposableCallAdapter with the same arguments in the scope returned by composer.s(), when that
 * scope is not null. StatusBadge forwards its arguments unchanged.
 */
package app.badge;

import androidx.compose.runtime.Composer;
import app.theme.AppColors;
import app.ui.ComposableCallAdapter;
import app.ui.StatusTone;
import telnorio.ThemeKt;

/** A small status label: its text in the tone's colour on the tone's muted background. */
public final class Badges {
    private Badges() {
    }

    public static void statusBadge(String text, Object modifier, StatusTone tone, Composer composer, int changed) {
        composer.T(1170915482);
        AppColors colors = (AppColors) composer.k(ThemeKt.DefaultModeLocal);
        long content;
        long container;
        // Accent, Warning and Danger each have their own muted background. Success uses
        // surfaceMuted, the same background as any other tone, and any other tone also gets
        // textSecondary for its text.
        switch (tone) {
            case Accent:
                content = colors.onAccentMuted;
                container = colors.accentMuted;
                break;
            case Success:
                content = colors.success;
                container = colors.surfaceMuted;
                break;
            case Warning:
                content = colors.warning;
                container = colors.warningMuted;
                break;
            case Danger:
                content = colors.danger;
                container = colors.dangerMuted;
                break;
            default:
                content = colors.textSecondary;
                container = colors.surfaceMuted;
                break;
        }
        kotlin.jvm.functions.Function2 label = (c, ch) -> {
            q0.w8.b(text, null, content, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        // A null modifier falls back to h1.n_2.a here, but the adapter stored below still keeps
        // the original null.
        q0.o8_2.a(modifier == null ? h1.n_2.a : modifier, app.theme.Shapes.pill, container, content, 0f, 0f, null, label, composer, 0, 0);
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableCallAdapter(text, modifier, tone, changed, 1);
        }
    }

    public static void StatusBadge(String text, Object modifier, StatusTone tone, Composer composer, int changed) {
        statusBadge(text, modifier, tone, composer, changed);
    }
}
