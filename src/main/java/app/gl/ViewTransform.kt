package app.gl

/**
 * How the image sits in the view: zoom over the fitted size, pan in view pixels, a clockwise
 * rotation in quarter turns (degrees) and a horizontal flip. The renderer builds its MVP from it and
 * the view model maps touches back through it.
 */
data class ViewTransform(
    @JvmField val zoom: Float = 1f,
    @JvmField val panX: Float = 0f,
    @JvmField val panY: Float = 0f,
    @JvmField val rotation: Int = 0,
    @JvmField val flipH: Boolean = false,
) {
    // The defaults constructor of the decompiled callers: every field at its default.
    constructor(unused: Int, mask: Int) : this()
}
