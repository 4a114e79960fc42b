package themelocal

import app.theme.AppColors
import telnorio.ThemeKt

/** The theme's colours as the composition provides them (ThemeKt.DefaultModeLocal, typed). */
object LocalAppColors {
    val current: AppColors
        get() = ThemeKt.DefaultModeLocal.current as AppColors
}
