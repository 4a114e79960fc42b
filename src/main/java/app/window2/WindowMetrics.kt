package app.window2

import app.bounds.Bounds as Rect2
import s3.q0_2 as WindowInsetsCompat

/**
 * Represents a window's metrics containing the bounds of the current window
 * as well as the insets belonging to it.
 */
class WindowMetrics(
    /**
     * The current window bounds.
     */
    val bounds: Rect2,
    /**
     * The insets belonging to the window bounds.
     */
    val windowInsetsCompat: WindowInsetsCompat,
) {
    /**
     * Comparing javaClass means a subclass instance never equals a WindowMetrics, even with the
     * same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        if (windowInsetsCompat != other.windowInsetsCompat) return false
        return true
    }

    /**
     * Built from the same two fields as equals, so equal metrics share a hash code.
     */
    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + windowInsetsCompat.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics( bounds=$bounds, windowInsetsCompat=$windowInsetsCompat)"
    }
}
