package app.pacs.ui

import app.dicom.DicomAppContainer

/** Restarts the session manager of [container]. */
class WarmupAction(private val container: DicomAppContainer) {
    /**
     * Suspends until the restart returns; its failures propagate to the caller.
     */
    suspend operator fun invoke() {
        container.sessionManager.restart()
    }
}
