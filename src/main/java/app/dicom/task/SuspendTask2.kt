package app.dicom.task

import android.net.Uri
import app.dicom.report.PacsException
import app.dicom.report.PacsServer
import app.pacs.ui.FailedResult
import app.pacs.ui.ServerDraftViewModel
import app.pacs.ui.ServerEditState
import app.pacs.ui.PacsUiState
import app.pacs.ui.ServerResult
import app.pacs.ui.StudyViewModel
import app.pacs.ui.SuccessResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import pacsui.ServerChecking
import app.ui3.HomeViewModel
import com.lanrovik.dicomviewer.CoronaryApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog
import kotlin.coroutines.Continuation

/**
 * Background jobs told apart by [kind]: 1 checks the subscription with its server when the app
 * starts (at most every 12 hours), 23 writes the app log to the document the user created, 25 tells
 * that a study UID was copied, 26 checks the server of the editor, 27 the active server of the PACS screen.
 */
class SuspendTask2(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            1 -> (target as CoronaryApp).getContainer().preferenceStore.syncWithServer()
            23 -> {
                val viewModel = target as HomeViewModel
                val uri = argument as Uri
                withContext(Dispatchers.IO) {
                    try {
                        viewModel.container.appContext.contentResolver.openOutputStream(uri)?.use { AppLog.copyLogsTo(it) }
                        AppLog.info("Log", "Log exported to " + AppLog.describeUri(uri))
                    } catch (e: Exception) {
                        AppLog.error("Log", "Log export failed", e)
                    }
                }
            }
            25 -> (target as material.SnackbarState).showSnackbar((argument as android.content.Context).getString(ru.angiografist.viewer.R.string.pacs_uid_copied))
            26 -> {
                // The editor's server check: running, then the verify result or its failure.
                val viewModel = target as ServerDraftViewModel
                @Suppress("UNCHECKED_CAST")
                val state = viewModel.mutableState as MutableStateFlow<Any?>
                // Mask 217 keeps every field but the check result.
                state.update { ServerEditState.copy(it as ServerEditState, null, null, ServerChecking.INSTANCE, false, 217) }
                val result: ServerResult = try {
                    SuccessResult(viewModel.container.remoteClient.verify(argument as PacsServer))
                } catch (e: PacsException) {
                    FailedResult(e)
                }
                state.update { ServerEditState.copy(it as ServerEditState, null, null, result, false, 217) }
            }
            27 -> {
                // The PACS screen's check: checking while it runs, then its failure, if any; the
                // server's status follows the outcome through the connection.
                val viewModel = target as StudyViewModel
                // Mask 7423 keeps every field but checking and checkError.
                viewModel._uiState.update { PacsUiState.`copy$default`(it, null, null, null, null, null, null, null, false, true, null, null, null, null, 7423) }
                val error = try {
                    viewModel.container.remoteClient.verify(argument as PacsServer)
                    null
                } catch (e: PacsException) {
                    e
                }
                viewModel._uiState.update { PacsUiState.`copy$default`(it, null, null, null, null, null, null, null, false, false, error, null, null, null, 7423) }
            }
            else -> throw IllegalArgumentException("SuspendTask2 kind $kind")
        }
        return Unit
    }
}
