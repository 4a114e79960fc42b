// Stand-in for androidx.window's Bounds (Google Maven only) under the name the tree uses: a window area's
// edges in pixels, and the same as an Android Rect.
package app.bounds

data class Bounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun toRect(): android.graphics.Rect = android.graphics.Rect(left, top, right, bottom)
}
