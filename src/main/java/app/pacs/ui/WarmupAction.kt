package app.pacs.ui

import app.dicom.DicomAppContainer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Restarts the session manager of [container]. */
class WarmupAction(private val container: DicomAppContainer) : suspend (CoroutineScope) -> Unit {
    /** As the Java callers launch it: no completion yet, and the caller's kind (each restarts). */
    constructor(container: DicomAppContainer, completion: Continuation<*>?, kind: Int) : this(container)

    /**
     * Suspends until the restart returns; its failures propagate to the caller.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        container.sessionManager.restart()
    }
}
