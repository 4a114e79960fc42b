package app.viewer.ui

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The frame slider's pointer handlers (ModelUpdater's two kinds). The track is inset by the knob
 * radius (itemSize, in dp) at both ends, as CrosshairDrawer draws it, so a point x on an input area
 * `scope.size` wide selects round((x - r) / (width - 2r) * itemCount), held to 0..itemCount.
 */
internal fun trackIndex(scope: PointerInputScope, x: Float, itemSize: Float, itemCount: Int): Int {
    val inset = scope.x(itemSize)
    val length = (scope.size ushr 32).toInt() - 2 * inset
    if (length <= 0f) return 0
    return Math.round((x - inset) / length * itemCount).coerceIn(0, itemCount)
}

/** A tap at an offset selects the frame under it. */
internal class TapHandler(
    private val onSelect: (Int) -> Unit,
    private val scope: PointerInputScope,
    private val itemSize: Float,
    private val itemCount: Int,
) : (Long) -> Unit {
    override fun invoke(offset: Long) {
        onSelect(trackIndex(scope, n1.c_2.e(offset), itemSize, itemCount))
    }
}

/**
 * One drag gesture: every pointer position it reports selects the frame under it, as a tap does.
 * The stand-in's gesture scope reports none (no pointer event reaches it).
 */
internal fun GestureHandler(
    onSelect: (Int) -> Unit,
    scope: PointerInputScope,
    itemSize: Float,
    itemCount: Int,
): suspend Any.() -> Unit {
    val select = TapHandler(onSelect, scope, itemSize, itemCount)
    return { (this as? Iterable<*>)?.forEach { if (it is Long) select(it) } }
}
