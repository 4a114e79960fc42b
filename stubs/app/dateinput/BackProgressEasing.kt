// Stand-in for Material3's predictive-back easing (CubicBezierEasing(0.1, 0.1, 0, 1)) under the name the
// tree's copy of its back animation (app.dateinput.BackProgressAnimation) uses.
package app.dateinput

object BackProgressEasing {
    private const val A = 0.1f
    private const val B = 0.1f
    private const val C = 0f
    private const val D = 1f

    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1 - t
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
    }

    /** The eased value of fraction (0..1): t is found for x = fraction by bisection, then y(t). */
    fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        var lo = 0f
        var hi = 1f
        repeat(30) {
            val mid = (lo + hi) / 2
            if (bezier(A, C, mid) < fraction) lo = mid else hi = mid
        }
        return bezier(B, D, (lo + hi) / 2)
    }
}
