/*
 * Bundles a dozen unrelated suspend jobs into one callable: the int kind set by a constructor
 * picks the branch that invoke runs, and target is cast to the type that branch expects. The
 * FrameDecoder constructor fixes kind 8 and stores a frame index, while the other constructor
 * accepts any kind and leaves index at 0. Kinds 4, 8 and 11 return their call's result, kinds 7
 * and 9 end only through cancellation or an exception, and the rest return Unit.
 */
package app.net

import android.widget.Magnifier
import app.animation.TransitionRunner
import app.download.DicomWebClient
import app.foundation.InteractionTracker
import app.foundation.MagnifierNode
import app.foundation.ScrollTarget
import app.frames.FrameClocks
import app.imaging.FrameDecoder
import app.indication.PressIndicator
import app.layout.scrollIntoView
import app.nodes.BlockNode
import app.storage.StudyStore
import app.tasks.ScopedTask
import java.net.HttpURLConnection
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** Suspend block whose work is picked by [kind]; [target] is the object it works on.
 */
class RequestCoroutine : suspend (CoroutineScope) -> Any? {
  val kind: Int
  val target: Any?
  /** Frame index, used by kind 8 only. */
  val index: Int

  constructor(decoder: FrameDecoder, index: Int) {
    kind = 8
    target = decoder
    this.index = index
  }

  /**
   * Any kind without its own branch, including negatives and values above 11, runs the BlockNode
   * branch, so target must match that kind's cast or invoke throws ClassCastException.
   */
  constructor(target: Any?, kind: Int) {
    this.kind = kind
    this.target = target
    this.index = 0
  }

  override suspend fun invoke(scope: CoroutineScope): Any? {
    when (kind) {
      0 -> {
        val task = target as ScopedTask
        // coroutineScope keeps invoke suspended until every child the task launches in this scope
        // has finished.
        coroutineScope { task.start(this) }
        return Unit
      }
      1 -> {
        (target as StudyStore).sync()
        return Unit
      }
      2 -> {
        val indicator = target as PressIndicator
        var latest: Any? = null
        // Each event is folded into the value the previous call returned, starting from null, and
        // invoke only returns once the event flow completes.
        indicator.source.events().collect { event -> latest = indicator.handle(event, latest) }
        return Unit
      }
      3 -> {
        TransitionRunner.animate(target as TransitionRunner)
        return Unit
      }
      4 -> {
        val client = target as DicomWebClient
        val startTime = System.nanoTime()
        val url = client.baseUrl + "/studies?limit=1"
        // startTime is taken before the request, so the final lambda measures from before the call
        // was made.
        return client.request(url, "GET", "application/dicom+json, application/json", null, null) { _ -> client.elapsedSince(startTime) }
      }
      5 -> {
        val tracker = target as InteractionTracker
        var press: Any? = null
        var hover: Any? = null
        var focus: Any? = null
        tracker.source.events().collect { event ->
          press = tracker.pressAfter(event, press)
          hover = tracker.hoverAfter(event, hover)
          focus = tracker.focusAfter(event, focus)
        }
        return Unit
      }
      6 -> {
        scrollIntoView(target as ScrollTarget, null)
        return Unit
      }
      7 -> {
        val node = target as MagnifierNode
        node.drawSignals?.receive()
        // Refresh the platform magnifier once per frame after every draw signal.
        while (true) {
          if (node.handle != null) {
            // Nothing is updated while handle is null; otherwise the update waits for the next
            // frame of the clock found in this coroutine's context.
            FrameClocks.of(coroutineContext).awaitFrame { }
            node.handle?.let { (it.magnifier as Magnifier).update() }
          }
          node.drawSignals?.receive()
        }
      }
      8 -> return (target as FrameDecoder).decode(index)
      9 -> {
        // Keeps the connection open until the coroutine is cancelled.
        try {
          awaitCancellation()
        } finally {
          (target as HttpURLConnection).disconnect()
        }
      }
      10 -> {
        (target as Flow<*>).collect()
        return Unit
      }
      11 -> {
        // The callback receives the nanoTime read after the 16 ms delay, and its result becomes
        // invoke's result.
        delay(16L)
        @Suppress("UNCHECKED_CAST")
        return (target as (Long) -> Any?)(System.nanoTime())
      }
      else -> {
        val node = target as BlockNode
        node.block(node)
        return Unit
      }
    }
  }
}
