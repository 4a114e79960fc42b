package app.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.AppLog
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The settings sheet's clean-ups told apart by [kind]: 0 clears the cache (unpacked and downloaded
 * files) and shows its new size, 1 clears the history of recent studies, 2 clears the log.
 */
class ClearDataCoroutine(
    @JvmField val viewModel: HomeViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val container = viewModel.container
        withContext(Dispatchers.IO) {
            when (kind) {
                0 -> {
                    val roots = listOf(container.cacheStore.root, (container.downloader.cache as cache.CacheDirectory).root)
                    roots.forEach { root -> root.listFiles()?.forEach { it.deleteRecursively() } }
                    val size = roots.sumOf { root -> root.walkBottomUp().filter(File::isFile).sumOf(File::length) }
                    val state = viewModel.uiStateFlow
                    // Mask 95 keeps every field but cacheSizeBytes.
                    while (true) {
                        val current = state.value
                        if (state.i(current, HomeUiState.copy(current as HomeUiState, false, null, null, null, null, size, null, 95))) break
                    }
                    AppLog.info("Settings", "Cache cleared")
                }
                1 -> {
                    for (entry in viewModel.preferences.getRecentSources().first()) {
                        viewModel.preferences.deleteSource(entry.id)
                    }
                    AppLog.info("Settings", "History cleared")
                }
                else -> AppLog.getLogFiles().forEach { it.delete() }
            }
        }
        return Unit
    }
}
