package paywall

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ru.angiografist.viewer.R

/** The paywall transfer card's fixed parts: the email and code labels, the email icon, the close button's text. */
object PaywallTexts {
    @JvmField val EMAIL_LABEL = d1.b_2(-1012830271, { _: Composer?, _: Int -> Text(stringResource(R.string.paywall_transfer_email_label)) }, false)
    @JvmField val EMAIL_ICON = d1.b_2(-1012830272, { composer: Composer?, _: Int -> material.IconKt.Icon(t1.f_2.placeholder("Filled.Email"), null, null, 0L, composer, 48, 4) }, false)
    @JvmField val CODE_LABEL = d1.b_2(-1012830273, { _: Composer?, _: Int -> Text(stringResource(R.string.paywall_transfer_code_label)) }, false)
    @JvmField val CLOSE_TEXT = d1.b_2(-1012830274, { _: Any?, _: Composer?, _: Int -> Text(stringResource(R.string.close)) }, false)
}
