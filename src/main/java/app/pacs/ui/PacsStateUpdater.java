/*
 * Pushes transfer progress into the view model's uiState. Kind 0 takes a SendProgress and any
 * other kind a RetrieveProgress. Both loop, reading the current PacsUiState and offering a copy
 * with an updated transfer to mutableStateFlow.i(current, next) until it returns true, so each
 * attempt is built from the latest value read. When transfer is null the copy keeps it null and
 * the progress is dropped.
 */
package app.pacs.ui;

import app.dicom.report.RetrieveProgress;
import app.dicom.report.SendProgress;

public final class PacsStateUpdater implements h7.c_2 {
    public final int kind;
    public final StudyViewModel viewModel;

    public PacsStateUpdater(StudyViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0: {
                SendProgress sendProgress = (SendProgress) obj;
                i7.k_2.f("p", sendProgress);
                u7.s0_2 mutableStateFlow = this.viewModel.uiState;
                Object current;
                PacsUiState pacsUiState;
                TransferState transfer;
                do {
                    current = mutableStateFlow.getValue();
                    pacsUiState = (PacsUiState) current;
                    transfer = pacsUiState.transfer;
                } while (!mutableStateFlow.i(current, PacsUiState.copy$default(pacsUiState, null, null, null, null, null, null, null, false, false, null, null, transfer != null ? TransferState.copy$default(transfer, null, null, sendProgress, null, 23) : null, null, 6143)));
                return u6.p_2.a;
            }
            default: {
                RetrieveProgress retrieveProgress = (RetrieveProgress) obj;
                i7.k_2.f("p", retrieveProgress);
                u7.s0_2 mutableStateFlow = this.viewModel.uiState;
                Object current;
                PacsUiState pacsUiState;
                TransferState transfer;
                do {
                    current = mutableStateFlow.getValue();
                    pacsUiState = (PacsUiState) current;
                    transfer = pacsUiState.transfer;
                } while (!mutableStateFlow.i(current, PacsUiState.copy$default(pacsUiState, null, null, null, null, null, null, null, false, false, null, null, transfer != null ? TransferState.copy$default(transfer, null, retrieveProgress, null, null, 27) : null, null, 6143)));
                return u6.p_2.a;
            }
        }
    }
}
