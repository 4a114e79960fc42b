package app.viewer.render

import kotlin.math.min

/** The renderer's zoom-1 scale: the whole image fits the view; a quarter turn swaps its sides. */
fun fitScale(viewW: Float, viewH: Float, imageW: Int, imageH: Int, rotation: Int): Float {
    if (viewW <= 0f || viewH <= 0f || imageW <= 0 || imageH <= 0) return 1f
    val sideways = rotation / 90 % 2 != 0
    return min(viewW / (if (sideways) imageH else imageW), viewH / (if (sideways) imageW else imageH))
}

/** Cosine and sine of a rotation in quarter turns (degrees), exact. */
fun rotationCosSin(rotation: Int): Pair<Float, Float> =
    when ((rotation % 360 + 360) % 360) {
        90 -> Pair(0f, 1f)
        180 -> Pair(-1f, 0f)
        270 -> Pair(0f, -1f)
        else -> Pair(1f, 0f)
    }
