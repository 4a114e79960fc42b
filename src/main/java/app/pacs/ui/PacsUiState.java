/*
 * Immutable snapshot of the PACS screen. It holds the search form and its errors, the current
 * phase, the search results with the server id they came from, an expanded uid, a series map, two
 * flags, a check error, the selected series, and an optional transfer with its error. Changes are
 * made by building new instances with copy$default, where a bitmask chooses between the old value
 * and an argument for each field. equals and hashCode cover all thirteen fields in declaration
 * order, and the no-argument constructor gives the starting state.
 */
package app.pacs.ui;

import app.dicom.report.PacsException;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PacsUiState {
    /**
     * form, formErrors, phase, results, series and selectedSeries must be non-null, because
     * hashCode calls hashCode on them without a guard.
     */
    public final PacsForm form;
    public final Set formErrors;
    public final PacsSource phase;
    public final List results;
    /**
     * resultsServerId, expandedUid, checkError, transfer and transferError may be null; hashCode
     * counts a null as 0.
     */
    public final String resultsServerId;
    public final String expandedUid;
    public final Map series;
    public final boolean confirmEmptySearch;
    public final boolean checking;
    public final PacsException checkError;
    public final Map selectedSeries;
    public final TransferState transfer;
    public final ErrorState transferError;

    public PacsUiState(PacsForm form, Set formErrors, PacsSource phase, List results, String resultsServerId, String expandedUid, Map series, boolean confirmEmptySearch, boolean checking, PacsException checkError, Map selectedSeries, TransferState transfer, ErrorState transferError) {
        this.form = form;
        this.formErrors = formErrors;
        this.phase = phase;
        this.results = results;
        this.resultsServerId = resultsServerId;
        this.expandedUid = expandedUid;
        this.series = series;
        this.confirmEmptySearch = confirmEmptySearch;
        this.checking = checking;
        this.checkError = checkError;
        this.selectedSeries = selectedSeries;
        this.transfer = transfer;
        this.transferError = transferError;
    }

    /** copy$default under the name the action lambdas call. */
    public static PacsUiState copy(PacsUiState state, PacsForm form, Set formErrors, PacsSource phase, List results, String resultsServerId, String expandedUid, Map series, boolean confirmEmptySearch, boolean checking, PacsException checkError, Map selectedSeries, TransferState transfer, ErrorState transferError, int mask) {
        return copy$default(state, form, formErrors, phase, results, resultsServerId, expandedUid, series, confirmEmptySearch, checking, checkError, selectedSeries, transfer, transferError, mask);
    }

    /**
     * Each mask bit keeps the field from state when set and takes the argument when clear, even a
     * null argument: 1 form, 2 formErrors, 4 phase, 8 results, 16 resultsServerId, 32 expandedUid,
     * 64 series, 128 confirmEmptySearch, 256 checking, 512 checkError, 1024 selectedSeries, 2048
     * transfer, 4096 transferError. Mask 8191 returns an equal copy and mask 0 uses only the
     * arguments; 6143 lacks only 2048, so just transfer changes.
     */
    public static PacsUiState copy$default(PacsUiState state, PacsForm form, Set formErrors, PacsSource phase, List results, String resultsServerId, String expandedUid, Map series, boolean confirmEmptySearch, boolean checking, PacsException checkError, Map selectedSeries, TransferState transfer, ErrorState transferError, int mask) {
        PacsForm newForm;
        Set newFormErrors;
        PacsSource newPhase;
        List newResults;
        String newResultsServerId;
        String newExpandedUid;
        Map newSeries;
        boolean newConfirmEmptySearch;
        boolean newChecking;
        PacsException newCheckError;
        Map newSelectedSeries;
        TransferState newTransfer;
        ErrorState newTransferError;
        if ((mask & 1) != 0) {
            newForm = state.form;
        } else {
            newForm = form;
        }
        if ((mask & 2) != 0) {
            newFormErrors = state.formErrors;
        } else {
            newFormErrors = formErrors;
        }
        if ((mask & 4) != 0) {
            newPhase = state.phase;
        } else {
            newPhase = phase;
        }
        if ((mask & 8) != 0) {
            newResults = state.results;
        } else {
            newResults = results;
        }
        if ((mask & 16) != 0) {
            newResultsServerId = state.resultsServerId;
        } else {
            newResultsServerId = resultsServerId;
        }
        if ((mask & 32) != 0) {
            newExpandedUid = state.expandedUid;
        } else {
            newExpandedUid = expandedUid;
        }
        if ((mask & 64) != 0) {
            newSeries = state.series;
        } else {
            newSeries = series;
        }
        if ((mask & 128) != 0) {
            newConfirmEmptySearch = state.confirmEmptySearch;
        } else {
            newConfirmEmptySearch = confirmEmptySearch;
        }
        if ((mask & 256) != 0) {
            newChecking = state.checking;
        } else {
            newChecking = checking;
        }
        if ((mask & 512) != 0) {
            newCheckError = state.checkError;
        } else {
            newCheckError = checkError;
        }
        if ((mask & 1024) != 0) {
            newSelectedSeries = state.selectedSeries;
        } else {
            newSelectedSeries = selectedSeries;
        }
        if ((mask & 2048) != 0) {
            newTransfer = state.transfer;
        } else {
            // With bit 2048 clear, passing null sets transfer to null in the result.
            newTransfer = transfer;
        }
        if ((mask & 4096) != 0) {
            newTransferError = state.transferError;
        } else {
            newTransferError = transferError;
        }
        // These six names match the fields that hashCode dereferences without a null check, and
        // all are read after the mask has been applied.
        i7.k_2.f("form", newForm);
        i7.k_2.f("formErrors", newFormErrors);
        i7.k_2.f("phase", newPhase);
        i7.k_2.f("results", newResults);
        i7.k_2.f("series", newSeries);
        i7.k_2.f("selectedSeries", newSelectedSeries);
        // state itself is never modified; the result is always a new instance.
        return new PacsUiState(newForm, newFormErrors, newPhase, newResults, newResultsServerId, newExpandedUid, newSeries, newConfirmEmptySearch, newChecking, newCheckError, newSelectedSeries, newTransfer, newTransferError);
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check short-circuits. Otherwise fields are compared in declaration order,
        // the two booleans with != and the rest through i7.k_2.a, and the first mismatch returns
        // false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PacsUiState)) {
            return false;
        }
        PacsUiState pacsUiState = (PacsUiState) obj;
        if (!i7.k_2.a(this.form, pacsUiState.form)) {
            return false;
        }
        if (!i7.k_2.a(this.formErrors, pacsUiState.formErrors)) {
            return false;
        }
        if (!i7.k_2.a(this.phase, pacsUiState.phase)) {
            return false;
        }
        if (!i7.k_2.a(this.results, pacsUiState.results)) {
            return false;
        }
        if (!i7.k_2.a(this.resultsServerId, pacsUiState.resultsServerId)) {
            return false;
        }
        if (!i7.k_2.a(this.expandedUid, pacsUiState.expandedUid)) {
            return false;
        }
        if (!i7.k_2.a(this.series, pacsUiState.series)) {
            return false;
        }
        if (this.confirmEmptySearch != pacsUiState.confirmEmptySearch) {
            return false;
        }
        if (this.checking != pacsUiState.checking) {
            return false;
        }
        if (!i7.k_2.a(this.checkError, pacsUiState.checkError)) {
            return false;
        }
        if (!i7.k_2.a(this.selectedSeries, pacsUiState.selectedSeries)) {
            return false;
        }
        if (!i7.k_2.a(this.transfer, pacsUiState.transfer)) {
            return false;
        }
        if (!i7.k_2.a(this.transferError, pacsUiState.transferError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain in declaration order, starting from form: with a form hash
        // of 1 and a formErrors hash of 2, the running value is (2 + 31) * 31 = 1023 before phase
        // is added.
        int resultsHash = (this.results.hashCode() + ((this.phase.hashCode() + ((this.formErrors.hashCode() + (this.form.hashCode() * 31)) * 31)) * 31)) * 31;
        String str = this.resultsServerId;
        int serverIdHash = (resultsHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.expandedUid;
        // The two booleans are folded in through a0.u_2.e with 31, after series and expandedUid.
        int flagsHash = a0.u_2.e(a0.u_2.e((this.series.hashCode() + ((serverIdHash + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31, 31, this.confirmEmptySearch), 31, this.checking);
        PacsException pacsException = this.checkError;
        int selectedHash = (this.selectedSeries.hashCode() + ((flagsHash + (pacsException == null ? 0 : pacsException.hashCode())) * 31)) * 31;
        TransferState transferState = this.transfer;
        int transferHash = (selectedHash + (transferState == null ? 0 : transferState.hashCode())) * 31;
        ErrorState errorState = this.transferError;
        // The last term, transferError, is added without a further multiply.
        return transferHash + (errorState != null ? errorState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with PacsUiState(form= and ends with a closing parenthesis, with the
        // labels in declaration order.
        StringBuilder sb = new StringBuilder("PacsUiState(form=");
        sb.append(this.form);
        sb.append(", formErrors=");
        sb.append(this.formErrors);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(", resultsServerId=");
        a0.u_2.u(sb, this.resultsServerId, ", expandedUid=", this.expandedUid, ", series=");
        sb.append(this.series);
        sb.append(", confirmEmptySearch=");
        sb.append(this.confirmEmptySearch);
        sb.append(", checking=");
        sb.append(this.checking);
        sb.append(", checkError=");
        sb.append(this.checkError);
        sb.append(", selectedSeries=");
        sb.append(this.selectedSeries);
        sb.append(", transfer=");
        sb.append(this.transfer);
        sb.append(", transferError=");
        sb.append(this.transferError);
        sb.append(")");
        return sb.toString();
    }

    /**
     * In the starting state, form is a PacsForm of seven empty strings and false, phase is
     * InitialPhase.INSTANCE, both flags are false and the optional fields are null. series and
     * selectedSeries both receive the same v6.v_2.d object.
     */
    public PacsUiState() {
        this(new PacsForm("", "", "", "", "", "", "", false), v6.w_2.d, InitialPhase.INSTANCE, v6.u_2.d, null, null, v6.v_2.d, false, false, null, v6.v_2.d, null, null);
    }
}
