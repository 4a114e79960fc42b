// Stand-in for Compose UI's AndroidUiDispatcher as the tree's frame clock (FrameAwaiter) uses it: the
// choreographer, and the frame callbacks waiting for its next frame, run together by one posted callback.
package app.frame

import android.view.Choreographer

class FrameDispatcher(val choreographer: Choreographer) {
    val lock = Any()
    val callbacks = ArrayList<Choreographer.FrameCallback>()
    var scheduled = false

    val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val due = synchronized(lock) {
            scheduled = false
            ArrayList(callbacks).also { callbacks.clear() }
        }
        for (callback in due) callback.doFrame(frameTimeNanos)
    }
}

/** A block waiting for a frame: resumes its caller with the block's result at the frame's time. */
class RequestScope<R>(
    private val cont: kotlinx.coroutines.CancellableContinuation<R>,
    private val clock: FrameAwaiter,
    private val block: (Long) -> R,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        cont.resumeWith(runCatching { block(frameTimeNanos) })
    }
}
