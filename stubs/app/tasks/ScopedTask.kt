// Stand-in for an R8-merged type under the name app.net.RequestCoroutine (kind 0) uses: work launched in a
// scope, whose children the caller waits for.
package app.tasks

import kotlinx.coroutines.CoroutineScope

fun interface ScopedTask {
    fun start(scope: CoroutineScope)
}
