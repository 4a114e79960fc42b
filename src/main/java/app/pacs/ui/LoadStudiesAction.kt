package app.pacs.ui

import app.dicom.report.PacsServer
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Marks the current transfer as opening, lists the series through the sync
 * manager with [waitMillis] and sends them to [serverConfig].
 */
class LoadStudiesAction(private val viewModel: StudyViewModel,
        private val waitMillis: Long,
        private val serverConfig: PacsServer
) : suspend () -> Unit {
    /** As the Java caller builds it, with no completion yet. */
    constructor(viewModel: StudyViewModel, waitMillis: Long, serverConfig: PacsServer, completion: Continuation<*>?) :
        this(viewModel, waitMillis, serverConfig)

    override suspend operator fun invoke() {
        // The stage is set before listing so the UI shows opening during the wait; without a
        // transfer it stays null.
        viewModel._uiState.update { state ->
            state.copy(retrieval = state.transfer?.let { TransferState.`copy$default`(it, SendState.OPENING, null, null, null, 0x1C) })
        }
        val series = viewModel.container.syncManager.listSeries(waitMillis)
        viewModel.sendStudy(serverConfig, series)
    }
}
