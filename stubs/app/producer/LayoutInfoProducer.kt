// Stand-in for androidx.window's WindowInfoTrackerImpl.windowLayoutInfo callbackFlow block (Google Maven only):
// it sends the window backend's display features once and keeps the flow open until it is closed.
package app.producer

import android.content.Context
import app.window2.FoldingValue
import app.windowbackend.WindowBackend
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LayoutInfoProducer(val tracker: FoldingValue, val context: Context, completion: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    private val block: suspend ProducerScope<Any?>.() -> Unit = {
        trySend((tracker.a as WindowBackend).displayFeatures(context))
        awaitClose()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
