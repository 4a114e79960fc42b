// Stand-in for Compose foundation's gesture detectors as the Kotlin code calls them: no pointer event reaches
// the stand-in, so they return at once.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Long) -> Unit)? = null,
    onLongPress: ((Long) -> Unit)? = null,
    onTap: ((Long) -> Unit)? = null,
) {
}

suspend fun PointerInputScope.awaitEachGesture(block: suspend Any.() -> Unit) {
}

enum class Orientation { Vertical, Horizontal }

/** A scroll in progress: scrollBy hands pixels to the scrollable and gives back those it consumed. */
interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** How a fling goes on after the pointer is lifted: performFling gives back the velocity left over. */
interface FlingBehavior {
    suspend fun ScrollScope.performFling(initialVelocity: Float): Float
}

/** The state of a scrollable: its orientation, whether it is reversed, and its fling behavior. */
class ScrollingLogic(
    val orientation: Orientation,
    val reverseDirection: Boolean,
    val flingBehavior: FlingBehavior,
) {
    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) value * -1 else value
}

suspend fun PointerInputScope.detectTransformGestures(
    panZoomLock: Boolean = false,
    onGesture: (centroid: Long, pan: Long, zoom: Float, rotation: Float) -> Unit,
) {
}
