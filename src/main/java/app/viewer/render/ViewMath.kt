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

/**
 * The image point under view point (x, y) of a viewW × viewH view: the inverse of the renderer's
 * placement (fitted, zoomed, panned, rotated and flipped about the centre), as x then y.
 */
fun screenToImage(x: Float, y: Float, viewW: Float, viewH: Float, imageW: Int, imageH: Int, t: app.gl.ViewTransform): u6.h_2 {
    val scale = fitScale(viewW, viewH, imageW, imageH, t.rotation) * t.zoom
    val dx = (x - viewW / 2f - t.panX) / scale
    val dy = -(y - viewH / 2f - t.panY) / scale
    val (cos, sin) = rotationCosSin(t.rotation)
    val rx = dx * cos - dy * sin
    val ry = dy * cos + dx * sin
    return u6.h_2(imageW / 2f + rx * (if (t.flipH) -1f else 1f), imageH / 2f - ry)
}
