// Stand-in for Compose graphics' ImageVector, its Builder and path DSL as the Kotlin code uses them: the same
// vectors as t1.f_2 / t1.e_2, with the path commands kept (nothing is drawn).
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.unit.Dp

class ImageVector internal constructor(name: String, defaultWidth: Dp, defaultHeight: Dp, paths: List<Array<Any?>>) :
    vector.VectorIcon(name, defaultWidth, defaultHeight, paths) {

    class Builder(
        name: String = "",
        defaultWidth: Dp,
        defaultHeight: Dp,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long = 16L,
        tintBlendMode: Int = 5,
        autoMirror: Boolean = false,
    ) : t1.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, 0) {
        override fun build(): ImageVector {
            val built = b()
            @Suppress("UNCHECKED_CAST")
            return ImageVector(built.name, built.defaultWidth, built.defaultHeight, built.paths as List<Array<Any?>>)
        }
    }
}

/** The path DSL over the Java path builder (r.x1_2). */
class PathBuilder : r.x1_2(0) {
    fun moveTo(x: Float, y: Float) = i(x, y)
    fun lineTo(x: Float, y: Float) = g(x, y)
    fun lineToRelative(dx: Float, dy: Float) = h(dx, dy)
    fun horizontalLineToRelative(dx: Float) = f(dx)
    fun verticalLineToRelative(dy: Float) = n(dy)
    fun close() = b()
}

fun ImageVector.Builder.path(fill: Any? = null, pathBuilder: PathBuilder.() -> Unit): ImageVector.Builder {
    val builder = PathBuilder().apply(pathBuilder)
    t1.e_2.a(this, builder.d, fill)
    return this
}
