// Stand-in for an R8-merged suspend lambda class under its shrunk name (e0.z0_2): Compose foundation's
// awaitEachGesture body that AppUtils.awaitGestures hands to the pointer scope, running the gesture block
// while the caller's context is active. No pointer reaches the stand-in's scope, which never starts it.
package e0

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

class z0_2(
    @JvmField val context: CoroutineContext,
    @JvmField val block: suspend z1.y_2.() -> Unit,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        while (context.isActive) (scope as z1.y_2).block()
        return Unit
    }
}
