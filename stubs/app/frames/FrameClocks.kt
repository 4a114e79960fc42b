// Stand-in for the Compose runtime's withFrameNanos lookup under the name app.net.RequestCoroutine (kind 7)
// uses: the frame clock of a coroutine context.
package app.frames

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

object FrameClocks {
    fun of(context: CoroutineContext): Clock = Clock(context[MonotonicFrameClock.Key] ?: error("no frame clock"))

    class Clock(private val clock: MonotonicFrameClock) {
        suspend fun <R> awaitFrame(block: (Long) -> R): R = clock.withFrameNanos(block)
    }
}
