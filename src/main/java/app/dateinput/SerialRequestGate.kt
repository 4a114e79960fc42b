/*
 * Runs requests one at a time. Each caller publishes a PendingRequest with its continuation in
 * observable state, then suspends until something resumes that continuation with a string.
 */
package app.dateinput

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SerialRequestGate : q0.b8_2 {

    private val mutex = Mutex()
    private val state = mutableStateOf<PendingRequest?>(null)

    suspend fun callerPageName(baseUrl: String): String {
        return runExclusive(SerialRequest(baseUrl, 1))
    }

    /**
     * The mutex holds later callers back until the current request finishes. The finally block
     * clears the state whether the continuation resumes, fails or is cancelled.
     */
    suspend fun runExclusive(request: SerialRequest): String =
        mutex.withLock {
            try {
                suspendCancellableCoroutine { cont ->
                    state.value = PendingRequest(request, cont)
                }
            } finally {
                state.value = null
            }
        }
}
