/*
 * Writes each scan progress update into the home view model's state flow, rereading the state and
 * retrying until state.i accepts the value it read paired with the new copy.
 */
package app.ui3;

import app.dicom2.ExtractionSink;
import app.dicom2.ScanProgress;

public final class HomeEventListener implements ExtractionSink {
    public final HomeViewModel viewModel;

    public HomeEventListener(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onProgress(ScanProgress progress) {
        u7.s0_2 state = this.viewModel.uiStateFlow;
        Object value;
        do {
            value = state.getValue();
            HomeUiState current = (HomeUiState) value;
            // Mask 0x79 (64+32+16+8+1) keeps every field except progress, which takes the update,
            // and download, which becomes null.
            HomeUiState updated = HomeUiState.copy(current, false, progress, null, null, null, null, null, 0x79);
            if (state.i(value, updated)) {
                return;
            }
        } while (true);
    }
}
