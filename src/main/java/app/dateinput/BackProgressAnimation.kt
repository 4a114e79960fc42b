/*
 * Snaps the supplied float Animatable to the back event's progress after passing it through
 * BackProgressEasing.
 */
package app.dateinput

import android.window.BackEvent
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable

class BackProgressAnimation(
    private val controller: Animatable<Float, AnimationVector1D>,
    private val type: Int,
    private val backEvent: BackEvent
) {
    suspend fun animate() {
        val easedScale = BackProgressEasing.transform(backEvent.progress)
        // snapTo jumps without animating, so the value follows each event directly.
        controller.snapTo(easedScale)
    }
}
