// Stand-in for an R8-merged suspend lambda class under its shrunk name; kind 14 is a selection handle's
// pointer input block (drag detection for its observer): no pointer reaches the stand-in, so it ends at once.
// Kind 8 (ViewerTask kind 2) is the job that takes a slot's place: it cancels and joins the previous job.
package b0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class g_2(@JvmField val first: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    @JvmField var second: Any? = null

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, completion, kind) {
        this.second = second
    }

    override suspend fun invoke(scope: Any?): Any? {
        if (kind == 8) (first as Job?)?.cancelAndJoin()
        return Unit
    }
}
