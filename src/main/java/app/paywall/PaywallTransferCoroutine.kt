/*
 * These coroutines run the paywall's network actions, and mode picks one. Mode 0 syncs purchases
 * by email using a code from address. Mode 1 starts a payment for the selected plan. Any other
 * mode asks the server to send a restore code to address. Each reads from viewModel.manager and
 * then maps the outcome into one state update, which clears the matching busy flag.
 */
package app.paywall

import app.paywall.PaywallViewModel as PaywallPresenter
import app.subscription.DoneResult
import app.subscription.PaidCode
import app.subscription.RedirectResult
import app.subscription.ServerUnreachable
import app.subscription.Unreachable
import app.subscription.WrongCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.angiografist.viewer.R

internal class PaywallTransferCoroutine(
    private val viewModel: PaywallPresenter,
    private val address: String,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form of the decompiled callers, which pass a suspend lambda's completion (null). */
    constructor(viewModel: PaywallPresenter, address: String, completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
        this(viewModel, address, mode)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // The result is fetched once, before update, so a retried update lambda maps the
                // same result again without calling the server a second time.
                val result = viewModel.manager.syncByEmail(viewModel.state.value.email, address)
                viewModel.state.update {
                    when (result) {
                        is DoneResult -> if (result.codes.isEmpty()) {
                            // A DoneResult that carries no codes is treated as an error, and the
                            // transfer step stays where it was.
                            it.copy(
                                transferBusy = false,
                                transferMessage = R.string.paywall_transfer_nothing,
                                transferError = true,
                            )
                        } else {
                            // Any returned code closes the transfer step and reports through the
                            // main message, not through transferMessage.
                            it.copy(
                                transfer = SharedStatement.CLOSED,
                                transferBusy = false,
                                message = R.string.paywall_transfer_done,
                            )
                        }

                        // WrongCode keeps the step open with its own text; every other result
                        // falls to the unreachable message below.
                        WrongCode -> it.copy(
                            transferBusy = false,
                            transferMessage = R.string.paywall_transfer_wrong,
                            transferError = true,
                        )

                        else -> it.copy(
                            transferBusy = false,
                            transferMessage = R.string.paywall_transfer_unreachable,
                            transferError = true,
                        )
                    }
                }
            }

            1 -> {
                // An empty address is sent as a null email, while a non-empty one is passed
                // untrimmed.
                val outcome = viewModel.manager.startPayment(
                    planId = viewModel.state.value.selectedPlanId,
                    email = address.ifEmpty { null },
                )
                // This when is a statement, so an outcome of any other type changes no state and
                // leaves creating as it was.
                when (outcome) {
                    is RedirectResult -> {
                        // The state switches to waiting before the redirect URL is handed to
                        // navigator.
                        viewModel.state.update { it.copy(creating = false, waiting = true) }
                        viewModel.navigator.send(outcome.url)
                    }

                    is PaidCode -> viewModel.state.update {
                        it.copy(
                            creating = false,
                            message = R.string.paywall_paid,
                            waiting = false,
                        )
                    }

                    ServerUnreachable -> viewModel.state.update {
                        it.copy(
                            creating = false,
                            message = R.string.paywall_server_unreachable,
                        )
                    }
                }
            }

            else -> {
                // Here the address is trimmed before sending. Success moves transfer to
                // SharedStatement.CODE and clears transferError. Failure keeps the current step
                // and shows the unreachable message.
                val ok = viewModel.manager.api.requestRestore(
                    device = viewModel.manager.deviceId,
                    email = address.trim(),
                )
                viewModel.state.update {
                    if (ok) {
                        it.copy(
                            transfer = SharedStatement.CODE,
                            transferBusy = false,
                            transferMessage = R.string.paywall_transfer_sent,
                            transferError = false,
                        )
                    } else {
                        it.copy(
                            transferBusy = false,
                            transferMessage = R.string.paywall_transfer_unreachable,
                            transferError = true,
                        )
                    }
                }
            }
        }
    }
}
