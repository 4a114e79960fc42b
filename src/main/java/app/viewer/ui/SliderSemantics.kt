@file:Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS") // a7.i runs invokeSuspend through o

package app.viewer.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures

/**
 * The slice slider's pointer blocks, told apart by kind: 0 a tap, 1 a drag; each point goes to
 * SliceIndexCallback, which selects the slice under it on the track inset by edgeInset.
 */
class SliderSemantics(
  @JvmField val frameCount: Int,
  @JvmField val onChange: h7.c_2<*, *>,
  @JvmField val edgeInset: Float,
  @JvmField val maxIndex: Int,
  completion: y6.d_2<Any?>?,
  @JvmField val kind: Int,
) : a7.i(2, completion), h7.e_2<Any?, Any?, Any?> {
  private var scope: z1.z_2? = null
  private var started = false

  override fun f(p1: Any?, p2: Any?): Any? = (m(p1, p2 as y6.d_2<*>) as SliderSemantics).o(Unit)

  override fun m(value: Any?, completion: y6.d_2<*>): y6.d_2<*> {
    @Suppress("UNCHECKED_CAST")
    val block = SliderSemantics(frameCount, onChange, edgeInset, maxIndex, completion as y6.d_2<Any?>, kind)
    block.scope = value as z1.z_2
    return block
  }

  override fun o(result: Any?): Any? {
    u3.b_2.l(result)
    if (started) return Unit
    started = true
    val input = scope!!
    val select = SliceIndexCallback(frameCount, onChange, input, edgeInset, maxIndex)
    val body: suspend () -> Unit =
      if (kind == 0) {
        { input.detectTapGestures(onTap = { offset -> select.h(n1.c_2(offset)) }) }
      } else {
        { input.awaitEachGesture { if (this is z1.q_2) select.h(n1.c_2(this.c)) } }
      }
    @Suppress("UNCHECKED_CAST")
    return (body as (y6.d_2<Any?>) -> Any?).invoke(this)
  }
}
