/*
 * Holds the paywall screen's immutable state: the plan list, selected plan id, email, creating and
 * waiting flags, an optional Integer message, and the transfer value with its busy, message and
 * error fields. Changes are made through copy$default, which builds a new object and uses a bit
 * mask to decide which fields keep their current values. equals, hashCode and toString cover all
 * ten fields in constructor order.
 */
package app.paywall;

import a0.u_2;

import java.util.List;

import i7.Intrinsics;

public final class PaywallUiState {
    public final boolean creating;
    public final String email;
    public final Integer message;
    public final List plans;
    public final String selectedPlanId;
    public final boolean transferBusy;
    public final boolean transferError;
    public final Integer transferMessage;
    public final SharedStatement transfer;
    public final boolean waiting;

    public PaywallUiState(List plans, String selectedPlanId, String email, boolean creating, boolean waiting, Integer message, SharedStatement transfer, boolean transferBusy, Integer transferMessage, boolean transferError) {
        Intrinsics.f("plans", plans);
        Intrinsics.f("selectedPlanId", selectedPlanId);
        Intrinsics.f("transfer", transfer);
        this.plans = plans;
        this.selectedPlanId = selectedPlanId;
        this.email = email;
        this.creating = creating;
        this.waiting = waiting;
        this.message = message;
        this.transfer = transfer;
        this.transferBusy = transferBusy;
        this.transferMessage = transferMessage;
        this.transferError = transferError;
    }

    /**
     * Mask bits run from 1 for plans up to 512 for transferError. A set bit keeps the field from
     * paywallUiState and ignores the argument, while a clear bit takes the argument. Mask 1021,
     * which is every bit except 2, replaces only selectedPlanId; mask 0 takes every argument as
     * given.
     */
    public static PaywallUiState copy$default(PaywallUiState paywallUiState, List plans, String selectedPlanId, String email, boolean creating, boolean waiting, Integer message, SharedStatement transfer, boolean transferBusy, Integer transferMessage, boolean transferError, int mask) {
        List newPlans = (mask & 1) != 0 ? paywallUiState.plans : plans;
        String newSelectedPlanId = (mask & 2) != 0 ? paywallUiState.selectedPlanId : selectedPlanId;
        String newEmail = (mask & 4) != 0 ? paywallUiState.email : email;
        boolean newCreating = (mask & 8) != 0 ? paywallUiState.creating : creating;
        boolean newWaiting = (mask & 16) != 0 ? paywallUiState.waiting : waiting;
        Integer newMessage = (mask & 32) != 0 ? paywallUiState.message : message;
        SharedStatement newTransfer = (mask & 64) != 0 ? paywallUiState.transfer : transfer;
        boolean newTransferBusy = (mask & 128) != 0 ? paywallUiState.transferBusy : transferBusy;
        Integer newTransferMessage = (mask & 256) != 0 ? paywallUiState.transferMessage : transferMessage;
        boolean newTransferError = (mask & 512) != 0 ? paywallUiState.transferError : transferError;
        // Because paywallUiState.getClass() runs before the new object is built, a null source
        // throws NullPointerException even with mask 0, when none of its fields were read.
        paywallUiState.getClass();
        Intrinsics.f("plans", newPlans);
        Intrinsics.f("selectedPlanId", newSelectedPlanId);
        // Unlike the constructor, copy$default also passes email through Intrinsics.f.
        Intrinsics.f("email", newEmail);
        Intrinsics.f("transfer", newTransfer);
        return new PaywallUiState(newPlans, newSelectedPlanId, newEmail, newCreating, newWaiting, newMessage, newTransfer, newTransferBusy, newTransferMessage, newTransferError);
    }

    /** copy$default under the name ActionTask and DispatchAction call it by. */
    public static PaywallUiState copy(PaywallUiState paywallUiState, List plans, String selectedPlanId, String email, boolean creating, boolean waiting, Integer message, SharedStatement transfer, boolean transferBusy, Integer transferMessage, boolean transferError, int mask) {
        return copy$default(paywallUiState, plans, selectedPlanId, email, creating, waiting, message, transfer, transferBusy, transferMessage, transferError, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaywallUiState)) {
            return false;
        }
        PaywallUiState paywallUiState = (PaywallUiState) obj;
        if (!Intrinsics.areEqual(this.plans, paywallUiState.plans)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedPlanId, paywallUiState.selectedPlanId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, paywallUiState.email)) {
            return false;
        }
        if (this.creating != paywallUiState.creating) {
            return false;
        }
        if (this.waiting != paywallUiState.waiting) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, paywallUiState.message)) {
            return false;
        }
        // transfer is compared by reference, while the other object fields use
        // Intrinsics.areEqual, so two distinct transfer instances make the states unequal.
        if (this.transfer != paywallUiState.transfer) {
            return false;
        }
        if (this.transferBusy != paywallUiState.transferBusy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transferMessage, paywallUiState.transferMessage)) {
            return false;
        }
        return this.transferError == paywallUiState.transferError;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order as equals with a multiply-by-31 chain, and a null
        // message or transferMessage contributes 0.
        int result = u_2.e(u_2.e(u_2.d(u_2.d(this.plans.hashCode() * 31, 31, this.selectedPlanId), 31, this.email), 31, this.creating), 31, this.waiting);
        Integer message = this.message;
        int hashCode = (result + (message == null ? 0 : message.hashCode())) * 31;
        int withTransfer = u_2.e((this.transfer.hashCode() + hashCode) * 31, 31, this.transferBusy);
        Integer transferMessage = this.transferMessage;
        return Boolean.hashCode(this.transferError) + ((withTransfer + (transferMessage != null ? transferMessage.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Every field is printed with its name, and plans and transfer appear through their own
        // toString.
        return "PaywallUiState(plans=" + this.plans + ", selectedPlanId=" + this.selectedPlanId + ", email=" + this.email + ", creating=" + this.creating + ", waiting=" + this.waiting + ", message=" + this.message + ", transfer=" + this.transfer + ", transferBusy=" + this.transferBusy + ", transferMessage=" + this.transferMessage + ", transferError=" + this.transferError + ")";
    }
}
