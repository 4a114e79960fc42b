// Stand-in for Material3's SnackbarVisuals and SnackbarData under the names that the tree's copy of
// SnackbarHostState (app.dateinput.SerialRequestGate) uses: a request to show a message, and the
// shown request with the continuation that ends its wait.
package app.dateinput

import kotlinx.coroutines.CancellableContinuation

class SerialRequest(@JvmField val message: String, @JvmField val duration: Int)

class PendingRequest(@JvmField val request: SerialRequest, @JvmField val continuation: CancellableContinuation<String>)
