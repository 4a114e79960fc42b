package app.work

import app.download2.EntryRemovalJob
import app.ui3.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A home job on one stored entry: the delete button of a recent source removes the entry with its
 * files through [EntryRemovalJob], whose non-zero [kind] selects the stored source.
 */
class ViewModelJob(
    @JvmField val viewModel: HomeViewModel,
    @JvmField val entryId: Long,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        EntryRemovalJob(viewModel.preferences, entryId, kind).run()
        return Unit
    }
}
