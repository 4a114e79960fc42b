@file:Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS") // a7.i runs invokeSuspend through o

package tasks

import app.frames.FrameLoader
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive

/**
 * Suspend bodies merged under one class: [kind] selects the one that runs. Kind 7 decodes the
 * frames that [FrameLoader.prefetch] listed, one after another, skipping those already cached;
 * kind 9 shares a recent study (the home's notice job).
 */
class NodeDownloadLambda(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  completion: y6.d_2<Any?>?,
  @JvmField val kind: Int,
) : a7.i(2, completion) {
  private var started = false

  override fun m(value: Any?, completion: y6.d_2<*>): y6.d_2<*> {
    @Suppress("UNCHECKED_CAST")
    return NodeDownloadLambda(first, second, completion as y6.d_2<Any?>, kind)
  }

  override fun o(result: Any?): Any? {
    u3.b_2.l(result)
    // The body runs as a suspend lambda that resumes this one when it ends.
    if (started) return Unit
    started = true
    val body: suspend () -> Unit = if (kind == 9) {
      { app.ui3.shareRecent(first as app.ui3.HomeViewModel, second as app.dicom.retrieve.DatasetEntry) }
    } else {
      { prefetch(first as List<*>, second as FrameLoader) }
    }
    @Suppress("UNCHECKED_CAST")
    return (body as (y6.d_2<Any?>) -> Any?).invoke(this)
  }
}

private suspend fun prefetch(indices: List<*>, loader: FrameLoader) {
  for (index in indices) {
    index as Int
    coroutineContext.ensureActive()
    val cached = synchronized(loader.frameCache) { loader.frameCache.map.containsKey(index) }
    if (cached) continue
    try {
      loader.getFrame(index)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // A frame that fails to decode fails again, and is reported, when it is shown.
    }
  }
}
