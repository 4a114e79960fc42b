package app.viewer.ui

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The canvas's pan and pinch detector ([ThumbnailSizer] as the pointer-input block that ViewerEffect
 * kind 2 runs): a pinch zooms about its centroid, a drag goes to the view model (pan, or the window
 * with the window tool).
 */
suspend fun detectCanvasGestures(sizer: ThumbnailSizer, scope: PointerInputScope) {
    scope.detectTransformGestures { centroid, pan, zoom, _ ->
        if (zoom != 1f) sizer.controller.pinch(zoom, n1.c_2.e(centroid), n1.c_2.f(centroid))
        sizer.controller.drag(n1.c_2.e(pan), n1.c_2.f(pan))
    }
}
