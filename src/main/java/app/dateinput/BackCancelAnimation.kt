/*
 * Animates the supplied float Animatable back to 0f, suspending until that animation ends or is
 * cancelled.
 */
package app.dateinput

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable

class BackCancelAnimation(
    private val controller: Animatable<Float, AnimationVector1D>,
    private val type: Int
) {
    suspend fun animate() {
        controller.animateTo(0f)
    }
}
