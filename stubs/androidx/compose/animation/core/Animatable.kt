// Stand-in for Compose animation-core's Animatable: no frames run here, so animateTo and snapTo set the value
// at once.
package androidx.compose.animation.core

class AnimationVector1D(var value: Float = 0f)

class Animatable<T, V>(initialValue: T, val typeConverter: Any? = null) {
    var value: T = initialValue
        private set
    var targetValue: T = initialValue
        private set
    val isRunning: Boolean get() = false

    suspend fun animateTo(targetValue: T, animationSpec: Any? = null): Any? {
        this.targetValue = targetValue
        value = targetValue
        return null
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        value = targetValue
    }

    suspend fun stop() {}
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue, null)
