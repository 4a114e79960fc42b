// Stand-in for Material3's AnchoredDraggableState under the names the tree's copy of its anchoredDrag
// (app.pacs.runWithPrefetch) uses: the state keeps the drag's target, and the gate reads it as the input
// that the drag block runs with.
package app.state

open class PrefetchState {
    @JvmField var target: Any? = null

    fun setTarget(value: Any?) {
        target = value
    }
}

class PrefetchGate(private val state: PrefetchState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.target
}
