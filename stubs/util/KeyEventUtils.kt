// Stand-in for androidx.room's CoroutinesRoom and CursorUtil (Google Maven only), merged by R8
// into one static bucket under this name: runs a DAO's callable on the database's query or
// transaction executor, and turns a query into a Flow that re-runs when its tables change.
package util

import android.database.Cursor
import android.os.CancellationSignal
import app.core.getQueryDispatcher
import app.invalidation.j_2
import com.lanrovik.dicomviewer.data.db.AppDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object KeyEventUtils {

    private fun inTransaction(db: AppDatabase): Boolean = db.isOpen() && db.getOpenHelper().w().h()

    /** A query: runs on the query executor, and is cancelled through the signal. */
    @JvmStatic
    suspend fun <R> execute(db: AppDatabase, signal: CancellationSignal?, callable: Callable<R>): R {
        if (inTransaction(db)) return callable.call()
        return withContext(getQueryDispatcher(db)) {
            suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation { signal?.cancel() }
                continuation.resumeWith(runCatching { callable.call() })
            }
        }
    }

    /** A write: runs on the transaction executor. */
    @JvmStatic
    suspend fun <R> execute(db: AppDatabase, callable: Callable<R>): R {
        if (inTransaction(db)) return callable.call()
        return withContext(db.transactionExecutor.asCoroutineDispatcher()) { callable.call() }
    }

    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)

    /** Emits the query's result, then again after each change to one of the tables. */
    @JvmStatic
    fun <R> createFlow(db: AppDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> = flow {
        coroutineScope {
            val changes = Channel<Unit>(Channel.CONFLATED)
            val results = Channel<R>()
            val observer = object : j_2.Observer(tables) {
                override fun onInvalidated(tables: Set<String>) {
                    changes.trySend(Unit)
                }
            }
            changes.trySend(Unit)
            launch(getQueryDispatcher(db)) {
                db.invalidationTracker.addObserver(observer)
                try {
                    for (change in changes) results.send(callable.call())
                } finally {
                    db.invalidationTracker.removeObserver(observer)
                }
            }
            for (result in results) emit(result)
        }
    }
}
