package app.net

import app.download2.SourceRequest
import app.ui3.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The open job that HomeViewModel.open launches: it runs [openSource] for the request. */
class OpenSourceContinuation(
    @JvmField val viewModel: HomeViewModel,
    @JvmField val request: SourceRequest,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.openSource(request)
        return Unit
    }
}
