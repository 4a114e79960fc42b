@file:Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS") // a7.i runs invokeSuspend through o

package app.viewer.ui

import kotlinx.coroutines.delay

/**
 * The series caption's effect (a LaunchedEffect on the selected series): when another series is
 * selected than the one last captioned, the caption shows for two seconds.
 */
class SeriesCaptionEffect(
  @JvmField val state: ViewerUiState,
  @JvmField val shownUid: v0.s0_2<Any?>,
  @JvmField val visible: v0.b2_2<*>,
  completion: y6.d_2<Any?>?,
) : a7.i(2, completion), h7.e_2<Any?, Any?, Any?> {
  private var started = false

  override fun f(p1: Any?, p2: Any?): Any? = (m(p1, p2 as y6.d_2<*>) as SeriesCaptionEffect).o(Unit)

  override fun m(value: Any?, completion: y6.d_2<*>): y6.d_2<*> {
    @Suppress("UNCHECKED_CAST")
    return SeriesCaptionEffect(state, shownUid, visible, completion as y6.d_2<Any?>)
  }

  override fun o(result: Any?): Any? {
    u3.b_2.l(result)
    if (started) return Unit
    started = true
    @Suppress("UNCHECKED_CAST")
    val shown = visible as v0.s0_2<Any?>
    val body: suspend () -> Unit = {
      if (shownUid.value != state.seriesUid) {
        shownUid.value = state.seriesUid
        shown.value = true
        delay(2000)
        shown.value = false
      }
    }
    @Suppress("UNCHECKED_CAST")
    return (body as (y6.d_2<Any?>) -> Any?).invoke(this)
  }
}
