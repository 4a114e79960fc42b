/*
 * These are coroutine bodies for the paywall screen, and mode picks one at construction. Mode 0
 * loads the plans and picks a valid selected plan. Any other mode makes one attempt to redeem a
 * pending order. Each result is written back through viewModel.state.update.
 */
package app.paywall

import app.paywall.PaywallViewModel as PaywallPresenter
import app.subscription.ActiveSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.angiografist.viewer.R

internal class PaywallSyncCoroutine(
    private val viewModel: PaywallPresenter,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form of the decompiled callers, which pass a suspend lambda's completion (null). */
    constructor(viewModel: PaywallPresenter, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(viewModel, mode)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val plans = viewModel.manager.fetchPlans()
                // A manager state that is not ActiveSubscription gives null here, so the choice
                // falls back to the current selection.
                val active = (viewModel.manager.stateFlow.value as? ActiveSubscription)?.current?.planId
                // Example: with no active plan, a selection of B and plans [A, B], B is kept; a
                // selection of C that is no longer offered falls back to A. An empty plan list
                // makes first() throw NoSuchElementException.
                viewModel.state.update { current ->
                    // Prefer the active plan, then the current selection, as long as it is still offered.
                    val selected = listOfNotNull(active, current.selectedPlanId).firstOrNull { id ->
                        plans.any { it.planId == id }
                    } ?: plans.first().planId
                    current.copy(plans = plans, selectedPlanId = selected)
                }
            }

            else -> {
                // State changes only on success; a failed redeem leaves waiting and message as
                // they were.
                if (viewModel.manager.redeemPendingOrder()) {
                    viewModel.state.update {
                        it.copy(waiting = false, message = R.string.paywall_paid)
                    }
                }
            }
        }
    }
}
