package app.dateinput

import androidx.compose.material3.a_2
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the thumb's size animatable, if it exists, to [targetValue]. The animation spec
 * depends on whether the thumb is pressed.
 */
internal suspend fun CoroutineScope.thumbAnimation(
    owner: ThumbState,
    targetValue: Float,
) {
    // Without a size animatable there is nothing to animate, so the call returns at once.
    val handle = owner.sizeAnim ?: return
    // The spec follows the pressed state read here, when the call starts.
    val anim = if (owner.isPressed) a_2.f else a_2.g
    handle.animateTo(targetValue, anim)
}

/**
 * Animates the thumb's offset animatable, if it exists, to [targetValue]. The animation spec
 * depends on whether the thumb is pressed.
 */
internal suspend fun CoroutineScope.thumbOffsetAnimation(
    owner: ThumbState,
    targetValue: Float,
) {
    // Without an offset animatable the call returns at once.
    val handle = owner.offsetAnim ?: return
    val anim = if (owner.isPressed) a_2.f else a_2.g
    handle.animateTo(targetValue, anim)
}
