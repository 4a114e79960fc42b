@file:Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS") // a7.i runs invokeSuspend through o

package app.viewer.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The image canvas's tap detector (a pointerInput block over the canvas's scope): with the measure
 * or probe tool a tap goes to the view model at its point, with any other tool it runs onTap
 * (null in MPR mode); a double tap toggles the zoom (ViewerCallback's default mode).
 */
class CanvasTapGesture(
  @JvmField val onTap: h7.a_2<*>?,
  @JvmField val state: v0.b2_2<*>,
  @JvmField val viewModel: ViewerViewModel,
  completion: y6.d_2<Any?>?,
) : a7.i(2, completion), h7.e_2<Any?, Any?, Any?> {
  private var scope: PointerInputScope? = null
  private var started = false

  override fun f(p1: Any?, p2: Any?): Any? = (m(p1, p2 as y6.d_2<*>) as CanvasTapGesture).o(Unit)

  override fun m(value: Any?, completion: y6.d_2<*>): y6.d_2<*> {
    @Suppress("UNCHECKED_CAST")
    val block = CanvasTapGesture(onTap, state, viewModel, completion as y6.d_2<Any?>)
    block.scope = value as PointerInputScope
    return block
  }

  fun tapAt(offset: Long) {
    val tool = (state.value as ViewerUiState).tool
    if (tool == ViewerTool.MEASURE || tool == ViewerTool.PROBE) {
      viewModel.tap(n1.c_2.e(offset), n1.c_2.f(offset))
    } else {
      onTap?.b()
    }
  }

  override fun o(result: Any?): Any? {
    u3.b_2.l(result)
    if (started) return Unit
    started = true
    val input = scope!!
    val body: suspend () -> Unit = { input.detectTapGestures(onDoubleTap = { ViewerCallback(viewModel, 3).h(n1.c_2(it)) }, onTap = ::tapAt) }
    @Suppress("UNCHECKED_CAST")
    return (body as (y6.d_2<Any?>) -> Any?).invoke(this)
  }
}
