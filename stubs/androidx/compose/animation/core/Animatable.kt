// Stand-in for Compose animation-core's Animatable: no frames run here, so animateTo and snapTo reach the
// target at once.
package androidx.compose.animation.core

class AnimationVector1D

class Animatable<T, V>(initialValue: T, typeConverter: Any? = null) {
    var targetValue: T = initialValue
        private set

    suspend fun animateTo(targetValue: T, animationSpec: Any? = null): Any? {
        this.targetValue = targetValue
        return null
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
    }
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue, null)
