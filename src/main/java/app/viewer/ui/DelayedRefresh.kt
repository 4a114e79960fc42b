package app.viewer.ui

import app.export.ActionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of two jobs chosen by kind; any kind other than 0 refreshes the current study.
 */
internal class DelayedRefresh(
    private val owner: ViewerViewModel,
    private val kind: Int   // 0 = collect repository events, 1 = refresh the current study
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 0 suspends here until the calling coroutine is cancelled.
        if (kind == 0) {
            // Collecting a shared flow never returns.
            val events = owner.repository.events
            val action = ActionHandler(4, owner)
            events.collect(action)
        } else {
            val studies = owner.repository.studies
            val studyId = owner.studyId
            studies.refresh(studyId)
        }
    }
}
