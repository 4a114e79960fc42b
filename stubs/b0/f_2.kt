// Stand-in for an R8-merged suspend lambda class under its shrunk name; kind 7 is androidx.room's
// withTransaction block (Google Maven only): holds the transaction element while the body runs
// between beginTransaction and endTransaction, committing only when it returns.
package b0

import app.invalidation.CounterContextElement
import com.lanrovik.dicomviewer.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

class f_2(@JvmField val first: Any?, @JvmField val second: Any?, completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val db = first as AppDatabase
        val element = coroutineContext[CounterContextElement.KEY] as CounterContextElement
        element.counter.incrementAndGet()
        try {
            db.beginTransaction()
            try {
                val result = (second as suspend () -> Any?).invoke()
                db.setTransactionSuccessful()
                return result
            } finally {
                db.endTransaction()
            }
        } finally {
            element.counter.decrementAndGet()
        }
    }
}
