// Stand-in for an R8-merged suspend lambda class under its shrunk name; kind 14 is a selection handle's
// pointer input block (drag detection for its observer): no pointer reaches the stand-in, so it ends at once.
package b0

import kotlin.coroutines.Continuation

class g_2(@JvmField val first: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
