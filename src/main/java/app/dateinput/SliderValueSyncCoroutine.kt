package app.dateinput

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/**
 * Moves [animatable] to [targetValue] unless it already targets that value: it snaps when
 * [animate] is false and otherwise animates from the interaction stored in [valueHolder] to
 * [valueState]. Afterwards [valueState] is stored in [valueHolder].
 */
internal suspend fun CoroutineScope.syncSliderValue(
    animatable: Animatable<Dp, AnimationVector1D>,
    targetValue: Dp,
    animate: Boolean,
    valueState: Interaction?,
    valueHolder: MutableState<Interaction?>,
) {
    // When the target is unchanged, a running animation is not restarted and valueHolder keeps its
    // old interaction.
    if (animatable.targetValue != targetValue) {
        if (!animate) {
            animatable.snapTo(targetValue)
        } else {
            // The previous interaction is read before it is overwritten below, so it can be passed
            // as the starting point.
            val snapTarget = valueHolder.value
            t0.v_2.a(
                animatable,
                targetValue,
                snapTarget,
                valueState,
            )
        }
        // Stored only when the target changed, so the next animated call starts from this
        // interaction.
        valueHolder.value = valueState
    }
}
