/*
 * Installs one pointer-input handler on a scope, picked by kind: tap detection with TapHandler for
 * kind 0, otherwise a per-gesture loop with GestureHandler, each given the same callback, scope,
 * item size and count.
 */
package app.viewer.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ModelUpdater(
    private val onSelect: (Int) -> Unit,
    private val itemSize: Float,
    private val itemCount: Int,
    private val kind: Int   // 0 = tap detection, 1 = gesture loop
) {

    suspend operator fun invoke(scope: PointerInputScope) {
        if (kind == 0) {
            scope.detectTapGestures(onTap = TapHandler(onSelect, scope, itemSize, itemCount))
        } else {
            scope.awaitEachGesture(GestureHandler(onSelect, scope, itemSize, itemCount))
        }
    }
}
