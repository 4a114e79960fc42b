@file:Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS") // a7.i runs invokeSuspend through o

package viewer

import app.download2.UriVideo
import app.viewer.ui.ItemList
import app.viewer.ui.ViewerViewModel

/**
 * Shares the picked videos of a video playlist: they are already video files, so their URIs go to
 * the share sheet as they are (ItemList, which ActionHandler turns into the chooser).
 */
class ShareVideoCoroutine(
  @JvmField val viewModel: ViewerViewModel,
  @JvmField val videos: List<*>,
  completion: y6.d_2<Any?>?,
  @JvmField val kind: Int,
) : a7.i(2, completion), h7.e_2<Any?, Any?, Any?> {
  private var started = false

  override fun f(p1: Any?, p2: Any?): Any? = (m(p1, p2 as y6.d_2<*>) as ShareVideoCoroutine).o(Unit)

  override fun m(value: Any?, completion: y6.d_2<*>): y6.d_2<*> {
    @Suppress("UNCHECKED_CAST")
    return ShareVideoCoroutine(viewModel, videos, completion as y6.d_2<Any?>, kind)
  }

  override fun o(result: Any?): Any? {
    u3.b_2.l(result)
    if (started) return Unit
    started = true
    val body: suspend () -> Unit = {
      viewModel.eventChannel.send(ItemList(ArrayList(videos.map { (it as UriVideo).uri })))
    }
    @Suppress("UNCHECKED_CAST")
    return (body as (y6.d_2<Any?>) -> Any?).invoke(this)
  }
}
