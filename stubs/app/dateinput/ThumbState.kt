// Stand-in for Material3's switch ThumbNode under the name the tree's copy of its thumb animations
// (app.dateinput.ThumbAnimationCoroutine) uses: the thumb's size and offset animatables, once made,
// and whether the thumb is pressed.
package app.dateinput

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ThumbState {
    var sizeAnim: Animatable<Float, AnimationVector1D>? = null
    var offsetAnim: Animatable<Float, AnimationVector1D>? = null
    var isPressed: Boolean = false
}
