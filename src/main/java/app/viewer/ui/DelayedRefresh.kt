package app.viewer.ui

import app.export.ActionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 hands the app's memory-pressure events to ActionHandler kind 4 for the viewer.
 */
internal class DelayedRefresh(
    private val owner: ViewerViewModel,
    private val kind: Int   // 0 = collect the memory-pressure events
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 0 suspends here until the calling coroutine is cancelled.
        if (kind == 0) {
            // Collecting a shared flow never returns.
            val events = owner.container.eventFlow
            val action = ActionHandler(4, owner)
            events.collect(action)
        }
    }
}
