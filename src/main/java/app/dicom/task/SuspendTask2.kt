package app.dicom.task

import android.net.Uri
import app.ui3.HomeViewModel
import com.lanrovik.dicomviewer.CoronaryApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog
import kotlin.coroutines.Continuation

/**
 * Background jobs told apart by [kind]: 1 checks the subscription with its server when the app
 * starts (at most every 12 hours), 23 writes the app log to the document the user created.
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
            else -> throw IllegalArgumentException("SuspendTask2 kind $kind")
        }
        return Unit
    }
}
