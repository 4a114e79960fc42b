/*
 * Binds one view model flow to the GL view according to kind, and any kind other than 0 or 1
 * selects the window state.
 */
package app.viewer.ui

import app.gl.GlView

internal suspend fun workerLaunchCoroutine(viewModel: ViewerViewModel, view: GlView, kind: Int) {
  when (kind) {
    0 -> viewModel.currentFrame.collect(ViewerBinding(view, 0))
    1 -> viewModel.transformState.collect(ViewerBinding(view, 1))
    else -> viewModel.windowState.collect(ViewerBinding(view, 2))
  }
}
