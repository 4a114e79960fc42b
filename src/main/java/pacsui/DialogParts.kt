/*
 * Holds the delete dialog's icon and title as two composable content values, one drawing the
 * delete icon without a description, the other the delete string.
 */
package pacsui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ru.angiografist.viewer.R

/** The server editor's delete dialog: its icon and title. */
object DialogParts {
    @JvmField val ICON = d1.b_2(-1506650849, { composer: Composer?, _: Int -> material.IconKt.Icon(t1.f_2.placeholder("Filled.Delete"), null, null, 0L, composer, 48, 4) }, false)
    @JvmField val TITLE = d1.b_2(-1506650850, { _: Composer?, _: Int -> Text(stringResource(R.string.delete)) }, false)
}
