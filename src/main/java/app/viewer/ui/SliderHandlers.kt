package app.viewer.ui

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * ModelUpdater's tap handler: a tap's offset goes to ScaleCallback, which selects the frame under it
 * on the knob-inset track.
 */
internal class TapHandler(
    onSelect: (Int) -> Unit,
    scope: PointerInputScope,
    itemSize: Float,
    itemCount: Int,
) : (Long) -> Unit {
    private val callback = ScaleCallback(onSelect as h7.c_2<*, *>, scope as z1.z_2, itemSize, itemCount)

    override fun invoke(offset: Long) {
        callback.h(n1.c_2(offset))
    }
}

/**
 * ModelUpdater's drag handler: each pointer change of the gesture goes to ZoomStateUpdater, which
 * selects the frame under it. No pointer event reaches the stand-in's gesture scope.
 */
internal fun GestureHandler(
    onSelect: (Int) -> Unit,
    scope: PointerInputScope,
    itemSize: Float,
    itemCount: Int,
): suspend Any.() -> Unit {
    val onDrag = ZoomStateUpdater(onSelect as h7.c_2<*, *>, scope as z1.z_2, itemSize, itemCount)
    return { if (this is z1.q_2) onDrag.f(this, 0f) }
}
