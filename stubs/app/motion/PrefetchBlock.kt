// Stand-in for an R8-merged suspend lambda of Material3's anchoredDrag under the name app.pacs.runWithPrefetch
// uses: it runs the drag block with the latest input.
package app.motion

import app.state.PrefetchState

class PrefetchBlock(
    private val block: Function<Unit>,
    private val state: PrefetchState,
    private val completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?) {
        (block as suspend (Any?) -> Unit)(input)
    }
}
