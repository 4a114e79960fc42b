package app.window2

import app.bounds.Bounds as Rect2

/**
 * A folding feature of a window, described by its bounds, type and state.
 */
class FoldingFeature(
    /**
     * The bounds of the feature in the window.
     */
    val bounds: Rect2,
    /**
     * The type of the feature.
     */
    val type: FoldingValue,
    /**
     * The state of the feature.
     */
    val state: FoldingValue,
) {
    /** The bounds, type and state under the names the compiled Java reads. */
    @JvmField val a: Rect2 = bounds
    @JvmField val b: FoldingValue = type
    @JvmField val c: FoldingValue = state

    /**
     * A line-shaped feature is allowed, since only one of width or height has to be nonzero. The
     * bounds must also touch the left or top window edge.
     */
    init {
        require(bounds.right - bounds.left != 0 || bounds.bottom - bounds.top != 0) { "Bounds must be non zero" }
        require(bounds.left == 0 || bounds.top == 0) {
            "Bounding rectangle must start at the top or left window edge for folding features"
        }
    }

    /**
     * Two features are equal only when they are of the same class and their bounds, type and state
     * all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as FoldingFeature
        if (bounds != other.bounds) return false
        if (type != other.type) return false
        if (state != other.state) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal features always hash alike.
     */
    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "${FoldingFeature::class.java.simpleName} { $bounds, type=$type, state=$state }"
    }
}
