/*
 * A frame clock with two modes chosen by constructor. In Choreographer mode, a request joins the
 * gate's shared callback list when the gate uses the same choreographer, and only one gate frame
 * callback is posted while scheduled is set. Otherwise the request is posted on its own. In
 * tracker mode, a caller suspends until the tracker reports pending, then delegates to the wrapped
 * clock. In both modes, cancelling a waiting caller removes its queued entry.
 */
package app.frame

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import app.handlers.FrameCancelHandler
import app.invalidation.TableChangeTracker
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The private primary constructor keeps kind, source and queue consistent; each public constructor
 * fixes all three.
 */
class FrameAwaiter private constructor(val kind: Int, val source: Any, val queue: Any) : MonotonicFrameClock {
    constructor(dispatcher: Choreographer, gate: FrameDispatcher) : this(0, dispatcher, gate)
    constructor(clock: MonotonicFrameClock) : this(1, clock, TableChangeTracker())

    // Kind 0 waits for a choreographer frame; kind 1 waits for the tracker to open, then delegates to the wrapped clock.
    override suspend fun <R> withFrameNanos(block: (Long) -> R): R = when (kind) {
        0 -> kotlinx.coroutines.suspendCancellableCoroutine { cont ->
            val gate = queue as FrameDispatcher
            val choreographer = source as Choreographer
            val entry = RequestScope(cont, this, block)
            // Batching applies only when the gate was built for this same choreographer.
            if (gate.choreographer == choreographer) {
                synchronized(gate.lock) {
                    gate.callbacks.add(entry)
                    // While scheduled is true, later requests only join the list instead of
                    // posting another callback.
                    if (!gate.scheduled) {
                        gate.scheduled = true
                        gate.choreographer.postFrameCallback(gate.frameCallback)
                    }
                }
                cont.invokeOnCancellation(FrameCancelHandler(gate, 11, entry))
            } else {
                // A different choreographer gets the entry posted directly, with cancellation
                // routed through this clock.
                choreographer.postFrameCallback(entry)
                cont.invokeOnCancellation(FrameCancelHandler(this, 12, entry))
            }
        }
        else -> {
            val tracker = queue as TableChangeTracker
            // pending is read under the counts lock; if it is already true the caller does not
            // suspend at all.
            if (!synchronized(tracker.counts) { tracker.pending }) {
                suspendCancellableCoroutine { cont ->
                    synchronized(tracker.counts) { (tracker.previous as MutableList<kotlinx.coroutines.CancellableContinuation<Unit>>).add(cont) }
                    cont.invokeOnCancellation { synchronized(tracker.counts) { (tracker.previous as MutableList<*>).remove(cont) } }
                }
            }
            (source as MonotonicFrameClock).withFrameNanos(block)
        }
    }
}
