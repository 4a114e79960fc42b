package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ru.angiografist.viewer.R

/**
 * Constant composable bodies of the home that ComposableSingletons and ScreenComposables wrap,
 * by [kind]: the clear-history dialog's icon (1), title (2) and text (3), and a dialog's dismiss
 * label (4), the home title bar's leading icon (5), the recent row menu's share text and icon (6, 7) and remove
 * text and icon (8, 9). The other bodies the wrappers name by number draw nothing (0): no screen shows them.
 */
class ZipEntryData private constructor(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            1 -> material.IconKt.Icon(t1.f_2.placeholder("Filled.DeleteSweep"), null, null, 0L, composer as Composer?, 48, 4)
            2 -> Text(stringResource(R.string.clear_history))
            3 -> Text(stringResource(R.string.settings_clear_history_hint))
            4 -> Text(stringResource(R.string.cancel))
            5 -> material.IconKt.Icon(t1.f_2.placeholder("Filled.Home"), null, null, 0L, composer as Composer?, 48, 4)
            6 -> Text(stringResource(R.string.share))
            7 -> material.IconKt.Icon(t1.f_2.placeholder("Filled.Share"), null, null, 0L, composer as Composer?, 48, 4)
            8 -> Text(stringResource(R.string.delete))
            9 -> material.IconKt.Icon(t1.f_2.placeholder("Filled.Delete"), null, null, 0L, composer as Composer?, 48, 4)
        }
    }

    companion object {
        @JvmField val homeIcon = ZipEntryData(5)
        @JvmField val lambda1 = ZipEntryData(0)
        @JvmField val lambda5 = ZipEntryData(0)
        @JvmField val lambda6 = ZipEntryData(0)
        @JvmField val lambda9 = ZipEntryData(0)
        @JvmField val lambda10 = ZipEntryData(0)
        @JvmField val lambda11 = ZipEntryData(0)
        @JvmField val lambda12 = ZipEntryData(6)
        @JvmField val lambda13 = ZipEntryData(7)
        @JvmField val lambda14 = ZipEntryData(8)
        @JvmField val lambda15 = ZipEntryData(9)
        @JvmField val lambda18 = ZipEntryData(0)
        @JvmField val lambda19 = ZipEntryData(0)
        @JvmField val lambda20 = ZipEntryData(0)
        @JvmField val lambda21 = ZipEntryData(0)
        @JvmField val lambda22 = ZipEntryData(0)
        @JvmField val lambda24 = ZipEntryData(0)
        @JvmField val lambda25 = ZipEntryData(0)
        @JvmField val lambda27 = ZipEntryData(0)
        @JvmField val screenLambda4 = ZipEntryData(0)
        @JvmField val screenLambda11 = ZipEntryData(0)
        @JvmField val screenLambda16 = ZipEntryData(0)
        @JvmField val screenLambda17 = ZipEntryData(0)
        @JvmField val screenLambda18 = ZipEntryData(0)
        @JvmField val clearHistoryIcon = ZipEntryData(1)
        @JvmField val clearHistoryTitle = ZipEntryData(2)
        @JvmField val clearHistoryText = ZipEntryData(3)
        @JvmField val actionButtonContent = ZipEntryData(4)
    }
}
