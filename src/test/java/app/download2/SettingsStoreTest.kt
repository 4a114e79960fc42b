/*
 * Checks how SettingsStore turns the "settings" shared preferences into its values. An unknown
 * theme name falls back to SYSTEM. The saved home order keeps known names in the order they first
 * appear and appends the other entries. The hidden set drops unknown names, and a store built
 * after a change reads the new theme and the default order.
 */
package app.download2

import app.theme.ThemeMode
import com.lanrovik.dicomviewer.CoronaryApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoronaryApp::class)
class SettingsStoreTest {
    @Test
    fun storedSettingsAreReadBackAndUnknownNamesFallBack() {
        val app = RuntimeEnvironment.getApplication() as CoronaryApp
        // commit writes synchronously, so the store built next sees these values; the order string
        // mixes spaces, a repeat and an unknown name.
        app.getSharedPreferences("settings", 0).edit()
            .putString("theme_mode", "NEON")
            .putBoolean("delete_temp_on_close", true)
            .putString("home_open_order", "LINK, PACS,LINK,NOPE")
            .putString("home_open_hidden", "VIDEO, NOPE")
            .commit()
        val settings = SettingsStore(app)
        assertEquals(ThemeMode.SYSTEM, settings.themeMode.value)
        assertEquals(true, settings.deleteTempOnClose.value)
        val p = ColorPalette.entries
        assertEquals(listOf(ColorPalette.LINK, ColorPalette.PACS) + p.filter { it != ColorPalette.LINK && it != ColorPalette.PACS }, settings.homeOpenOrder.value)
        assertEquals(setOf(ColorPalette.VIDEO), settings.homeOpenHidden.value)

        app.getSharedPreferences("settings", 0).edit().putString("theme_mode", "DARK").remove("home_open_order").commit()
        assertEquals(ThemeMode.DARK, SettingsStore(app).themeMode.value)
        assertEquals(p, SettingsStore(app).homeOpenOrder.value)
    }
}
