/*
 * ModeTheme picks dark or light colours from a ThemeMode and the system night setting and hands
 * them to ThemeWithStyle. ThemeWithStyle provides the colours through DefaultModeLocal and renders
 * the content inside a ScreenContentLambda, and ThemePreview does the same with the amoled
 * colours. Each function calls composer.T with its own key, may skip its body through composer.M,
 * and sets a callback on the object from composer.s that calls the same function again.
 */
package telnorio;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.ThemeMode;
import app.theme.AppColors;
import app.theme.TextStyles;
import app.ui.ScreenContentLambda;

import d1.b_2;
import d1.g_2;

import k2.e_2;

import app.dateinput.b9;

import v0.c2;
import v0.d_2;
import v0.g1_2;
import v0.o_2;

public abstract class ThemeKt {

    public static final c2 DefaultModeLocal;

    public static final b9 ThemeDefaults;

    static {
        // The provider given to c2 is ValueProvider(0), which returns AppColors.lightColors.
        ValueProvider valueProvider = new ValueProvider(0);
        DefaultModeLocal = new c2(valueProvider);
        ThemeDefaults = new b9(TextStyles.displayLarge, TextStyles.displayMedium, TextStyles.headlineLarge, TextStyles.headlineSmall, TextStyles.bodyLarge, TextStyles.titleLarge, TextStyles.titleMedium, TextStyles.labelLarge, TextStyles.bodyLarge, TextStyles.bodyMedium, TextStyles.bodyMedium, 27);
    }

    public static final void ModeTheme(final ThemeMode mode, final b_2 composableLambda, o_2 composer, final int i) {
        int darkTheme;
        composer.T(835284643);
        // Bit 4 is set when composer.f(mode) is true, otherwise bit 2; the result is ORed with the
        // caller's flags.
        int flags = (composer.f(mode) ? 4 : 2) | i;
        if ((flags & 19) == 18 && composer.y()) {
            composer.M();
        } else {
            Configuration config = (Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // The night bits of uiMode are masked with 48 (0x30), and 32 (0x20) is the night-yes
            // value, so uiMode 0x21 gives dark and 0x11 gives light.
            int systemDark = (config.uiMode & 48) == 32 ? 1 : 0;
            // Ordinal 0 follows the system setting, 1 forces light and 2 forces dark; any other
            // ordinal throws.
            switch (mode.ordinal()) {
                case 0:
                    darkTheme = systemDark;
                    break;
                case 1:
                    darkTheme = 0;
                    break;
                case 2:
                    darkTheme = 1;
                    break;
                default:
                    throw new e_2();
            }
            ThemeWithStyle(darkTheme != 0 ? AppColors.darkColors : AppColors.lightColors, composableLambda, composer, 48);
        }
        g1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchLambda(i, 0, mode, composableLambda);
        }
    }

    public static final void ThemeWithStyle(final AppColors appColors, final b_2 composableLambda, o_2 composer, final int i) {
        composer.T(271201648);
        int flags = i;
        // Bits are computed only for arguments the caller left unset: 4 or 2 for the colours, 32
        // or 16 for the content. ModeTheme passes 48, so only the colour bits are worked out here.
        if ((i & 6) == 0) {
            flags |= composer.f(appColors) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            flags |= composer.h(composableLambda) ? 32 : 16;
        }
        if ((flags & 19) == 18 && composer.y()) {
            composer.M();
        } else {
            d_2.a(DefaultModeLocal.a(appColors), g_2.b(1118283952, new ScreenContentLambda(appColors, 1, composableLambda), composer), composer, 56);
        }
        g1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeAction(i, 0, appColors, composableLambda);
        }
    }

    public static final void ThemePreview(final b_2 composableLambda, o_2 composer, final int i) {
        composer.T(2065818550);
        if ((i & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // 54 is 48 | 6, so ThemeWithStyle computes neither group of bits itself.
            ThemeWithStyle(AppColors.amoledColors, composableLambda, composer, 54);
        }
        g1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenLambda(composableLambda, i, 0);
        }
    }
}
