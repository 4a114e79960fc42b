package app.ui3

import kotlinx.coroutines.CoroutineScope
import routing.RouteRequest
import kotlin.coroutines.Continuation

/**
 * Home screen jobs told apart by [kind]: 3 answers an open without an active subscription by
 * showing the paywall over home, 4 clears the notice of skipped files.
 */
class HomeCoroutine(
    @JvmField val viewModel: HomeViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            3 -> viewModel.container.routeRequests.value = RouteRequest("home", true)
            else -> {
                val state = viewModel.uiStateFlow
                // Mask 111 keeps every field but skippedNotice.
                while (true) {
                    val current = state.value
                    if (state.i(current, HomeUiState.copy(current as HomeUiState, false, null, null, null, null, null, null, 111))) break
                }
            }
        }
        return Unit
    }
}
