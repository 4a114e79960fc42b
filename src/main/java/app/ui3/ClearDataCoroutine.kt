package app.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.invalidation.CoroutineTask
import logging.AppLog
import logging.LogFlushTask
import kotlin.coroutines.Continuation

/**
 * The settings sheet's clean-ups told apart by [kind]: 0 clears the cache (unpacked and downloaded
 * files) and shows its new size, 1 clears the history of recent studies, 2 clears the log, 3 only
 * measures the cache, when the settings sheet opens.
 */
class ClearDataCoroutine(
    @JvmField val viewModel: HomeViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        withContext(Dispatchers.IO) {
            when (kind) {
                0, 3 -> {
                    // The repository's clean-up (CoroutineTask 9) empties the extraction cache, the
                    // spool and the stale downloads; CoroutineTask 5 measures what is left.
                    if (kind == 0) (CoroutineTask(viewModel.preferences, null, 9) as suspend CoroutineScope.() -> Any?)(this)
                    val size = (CoroutineTask(viewModel, null, 5) as suspend CoroutineScope.() -> Any?)(this) as Long
                    val state = viewModel.uiStateFlow
                    // Mask 95 keeps every field but cacheSizeBytes.
                    while (true) {
                        val current = state.value
                        if (state.i(current, HomeUiState.copy(current as HomeUiState, false, null, null, null, null, size, null, 95))) break
                    }
                    if (kind == 0) AppLog.info("Settings", "Cache cleared")
                }
                1 -> {
                    viewModel.preferences.database.sourceDao().deleteAllSources()
                    AppLog.info("Settings", "History cleared")
                }
                else -> AppLog.executor.submit(LogFlushTask(1)).get()
            }
        }
        return Unit
    }
}
