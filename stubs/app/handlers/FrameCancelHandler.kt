// Stand-in for the cancellation handler of Compose UI's frame clock (an R8-merged lambda class): kind 11
// takes the entry off the dispatcher's batch, kind 12 removes its own choreographer callback.
package app.handlers

import android.view.Choreographer

class FrameCancelHandler(private val owner: Any, private val kind: Int, private val entry: Choreographer.FrameCallback) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 11) {
            val gate = owner as app.frame.FrameDispatcher
            synchronized(gate.lock) { gate.callbacks.remove(entry) }
        } else {
            val clock = owner as app.frame.FrameAwaiter
            (clock.source as Choreographer).removeFrameCallback(entry)
        }
    }
}
