// Stand-in for an R8-merged suspend lambda class under its shrunk name; kind 5 is androidx.room's
// transaction-thread body (Google Maven only): on the thread it holds, it runs the transaction
// block with that thread's dispatcher, a transaction element and the suspending-transaction id,
// then resumes the waiting caller with the result.
package c

import app.invalidation.CounterContextElement
import com.lanrovik.dicomviewer.data.db.AppDatabase
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

class n_2(
    @JvmField val db: AppDatabase,
    @JvmField val continuation: CancellableContinuation<*>,
    @JvmField val block: b0.f_2,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val dispatcher = coroutineContext[ContinuationInterceptor]!!
        val transactionContext = dispatcher + CounterContextElement(dispatcher) +
            (db.suspendingTransactionId as ThreadLocal<Any?>).asContextElement(System.identityHashCode(scope.coroutineContext.job))
        (continuation as CancellableContinuation<Any?>).resume(withContext(transactionContext, block))
    }
}
