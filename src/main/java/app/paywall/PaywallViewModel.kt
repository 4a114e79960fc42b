package app.paywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.subscription.Plans
import app.subscription.SubscriptionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The paywall's view model: plans, payment and its confirmation, and the transfer to this phone. */
class PaywallViewModel(@JvmField val manager: SubscriptionManager) : ViewModel() {

    /** What the paywall shows. */
    @JvmField
    val state = u7.s0_2(
        PaywallUiState(Plans.DEFAULT, Plans.DEFAULT.first().planId, "", false, false, null, SharedStatement.CLOSED, false, null, false)
    )

    /** [state] under the name ActionTask reads it by, untyped as its compare-and-set loops read it. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState = state as u7.s0_2<Any?>

    /** The subscription state the paywall shows. */
    @JvmField
    val offers = manager.stateFlow

    /** Payment pages to open in the browser. */
    @JvmField
    val navigator = Channel<String>(Channel.BUFFERED)

    /** The running confirmation of a payment, restarted on resume while the payment is awaited. */
    @JvmField
    var job: Job? = null

    init {
        viewModelScope.launch(block = PaywallSyncCoroutine(this, 0))
    }

    fun setEmail(email: String) {
        state.update { it.copy(email = email) }
    }

    /** Sends a transfer code to the email of the state. */
    fun sendTransferCode() {
        if (state.value.transferBusy) return
        state.update { it.copy(transferBusy = true, transferMessage = null, transferError = false) }
        viewModelScope.launch(block = PaywallTransferCoroutine(this, state.value.email, 2))
    }

    /** [sendTransferCode] under the name its reference (ActionTask kind 9) calls it by. */
    fun purchase() = sendTransferCode()

    companion object {
        @JvmField
        val EMAIL_REGEX = q7.h_2("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}

/** [PaywallUiState] with the named fields changed. */
internal fun PaywallUiState.copy(
    plans: List<*> = this.plans,
    selectedPlanId: String = this.selectedPlanId,
    email: String = this.email,
    creating: Boolean = this.creating,
    waiting: Boolean = this.waiting,
    message: Int? = this.message,
    transfer: SharedStatement = this.transfer,
    transferBusy: Boolean = this.transferBusy,
    transferMessage: Int? = this.transferMessage,
    transferError: Boolean = this.transferError,
) = PaywallUiState(plans, selectedPlanId, email, creating, waiting, message, transfer, transferBusy, transferMessage, transferError)
