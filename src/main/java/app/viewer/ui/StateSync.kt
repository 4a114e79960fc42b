/*
 * Opens a video series on the view model and, if the current render settings' volume has no pixels
 * yet, schedules a volume render.
 */
package app.viewer.ui

import app.download2.UriVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StateSync(
    private val owner: ViewerViewModel,
    private val uri: UriVideo,
    private val kind: Int   // 0 = with withContext, 1 = without
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            owner.openVideoSeries(uri)
            if (!owner.renderSettings.value.volume.hasPixels()) {
                owner.scheduleVolumeRender()
            }
            // Kind 0 then releases resources on the IO dispatcher and returns only after that
            // finishes.
            withContext(Dispatchers.IO) { owner.releaseResources() }
        } else {
            owner.openVideoSeries(uri)
            if (!owner.renderSettings.value.volume.hasPixels()) {
                owner.scheduleVolumeRender()
            }
        }
    }
}
