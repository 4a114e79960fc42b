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

suspend fun PointerInputScope.detectTransformGestures(
    panZoomLock: Boolean = false,
    onGesture: (centroid: Long, pan: Long, zoom: Float, rotation: Float) -> Unit,
) {
}
