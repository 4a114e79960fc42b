package app.paywall

import app.paywall.PaywallViewModel as PaywallPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import ru.angiografist.viewer.R

internal class PaywallConfirmCoroutine(
    private val viewModel: PaywallPresenter,
) : suspend (CoroutineScope) -> Unit {
    /** The form of the decompiled callers, which pass a suspend lambda's completion (null). */
    constructor(viewModel: PaywallPresenter, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Poll up to 20 times, 3 seconds apart, for the payment to be confirmed.
        var d = 0
        var confirmed = false
        // This makes at most 20 checks with up to 60 s of waiting in total.
        while (d < 20) {
            if (viewModel.manager.redeemPendingOrder()) {
                confirmed = true
                break
            }
            // The delay also runs after the last failed check, before giving up.
            delay(3000)
            d += 1
        }
        // Waiting is cleared in both outcomes. Only the message differs.
        viewModel.state.update {
            if (confirmed) {
                it.copy(waiting = false, message = R.string.paywall_paid)
            } else {
                it.copy(waiting = false, message = R.string.paywall_not_confirmed)
            }
        }
    }
}
