package app.common

import app.mega.ProgressListener
import app.ui3.HomeUiState
import app.ui3.HomeViewModel

/** The download of a link being opened, shown on the home screen: bytes so far and the total, when known. */
class OpenLinkCallbacks(private val viewModel: HomeViewModel) : ProgressListener {
    override fun onProgress(bytesWritten: Long, totalBytes: Long?) {
        val state = viewModel.uiStateFlow
        // Mask 123 keeps every field but download.
        while (true) {
            val current = state.value
            if (state.i(current, HomeUiState.copy(current as HomeUiState, false, null, u6.h_2(bytesWritten, totalBytes), null, null, null, null, 123))) return
        }
    }
}
