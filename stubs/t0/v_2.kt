// Stand-in for Material3's internal slider thumb animation under its shrunk name: a animates the thumb to
// its target (no frames run here, so it arrives at once).
package t0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.unit.Dp

object v_2 {
    suspend fun a(animatable: Animatable<Dp, AnimationVector1D>, targetValue: Dp, from: Interaction?, to: Interaction?) {
        animatable.animateTo(targetValue)
    }
}
