/*
 * Runs one of two suspend jobs, picked by the constructor used: a loop that steps a viewer's
 * frames on a wall-clock schedule, or one fling along a scroll axis. Each playback tick rereads
 * uiState for rate and frame count, fetches the next frame, waits for its slot, applies it and
 * stores the index. The fling path writes the unused velocity into the caller's holder.
 */
package app.viewer.ui

import android.os.SystemClock
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.unit.Velocity
import app.frames.FrameLoader
import app.util.Errors
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal class FrameTicker private constructor(
    private val kind: Int,      // 0 = frame playback, 1 = fling
    private val owner: Any,     // ViewerViewModel for kind 0, ScrollingLogic for kind 1
    private val loader: Any,    // FrameLoader for kind 0, fling result holder for kind 1
    private val available: Velocity
) {

    constructor(owner: ViewerViewModel, loader: FrameLoader) :
        this(0, owner, loader, Velocity.Zero)

    constructor(logic: ScrollingLogic, result: Ref.ObjectRef<Velocity>, available: Velocity) :
        this(1, logic, result, available)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: Any) {
        if (kind == 0) {
            scope as CoroutineScope
            val state = owner as ViewerViewModel
            val frames = loader as FrameLoader
            val uiState = state.uiState

            var nextNanos = SystemClock.elapsedRealtimeNanos()
            var frameIndex = uiState.value.frameIndex

            try {
                while (scope.isActive) {
                    val snapshot = uiState.value
                    // Nanoseconds per frame, floored at one millisecond; baseFps 30 at speed 2
                    // gives 16,666,666.
                    val periodNanos = maxOf(
                        (1E09 / (snapshot.baseFps * snapshot.speed)).toLong(),
                        1_000_000L
                    )
                    // Wraps from the starting index; uiState's frameIndex is written but not
                    // reread, and a frameCount of zero throws into the error branch.
                    frameIndex = (frameIndex + 1) % snapshot.frameCount
                    frames.prefetch(frameIndex, 1)
                    val frame = frames.getFrame(frameIndex)

                    // Deadlines step from the previous deadline, not from now, so delays don't
                    // drift.
                    nextNanos += periodNanos
                    val nowNanos = SystemClock.elapsedRealtimeNanos()
                    // Up to four periods late, frames run without waiting until caught up; at 33
                    // ms per frame, 150 ms late resets instead.
                    if (nextNanos > nowNanos) {
                        delay((nextNanos - nowNanos) / 1_000_000L)
                    } else if (nowNanos - nextNanos > periodNanos * 4) {
                        // Too far behind: restart the schedule from now instead of catching up.
                        nextNanos = nowNanos
                    }
                    state.applyFrame(frame)

                    uiState.update { it.copy(frameIndex = frameIndex) }
                }
            } catch (e: CancellationException) {
                // Rethrown so cancelling is not shown as an error.
                throw e
            } catch (e: Throwable) {
                uiState.update { it.copy(error = Errors.describe(e), isPlaying = false) }
            }
        } else {
            val outer = scope as ScrollScope
            val logic = owner as ScrollingLogic
            val result = loader as Ref.ObjectRef<Velocity>

            // Flips pixels going in and consumed pixels coming out.
            val reverseScope = object : ScrollScope {
                override fun scrollBy(pixels: Float): Float =
                    logic.reverseIfNeeded(outer.scrollBy(logic.reverseIfNeeded(pixels)))
            }
            // The other axis keeps the holder's current value.
            val start = result.element
            val initial = if (logic.orientation == Orientation.Horizontal) available.x else available.y
            val left = with(logic.flingBehavior) {
                reverseScope.performFling(logic.reverseIfNeeded(initial))
            }
            val remaining = logic.reverseIfNeeded(left)
            result.element = if (logic.orientation == Orientation.Horizontal) {
                start.copy(x = remaining)
            } else {
                start.copy(y = remaining)
            }
        }
    }
}
