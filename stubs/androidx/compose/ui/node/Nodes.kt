// Stand-in for Compose UI's node-chain types (androidx.compose.ui.node): the layout node is the stand-in's
// node (f2.f0_2); coordinators only link to each other, as nothing is measured or placed here.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

typealias LayoutNode = f2.f0_2

/** An element that creates its own Modifier.Node and updates it. */
abstract class ModifierNodeElement<N : Modifier.Node> : Modifier.Element {
    abstract fun create(): N

    abstract fun update(node: N)
}

/** The node made for an element that is not a ModifierNodeElement. */
class BackwardsCompatNode(var element: Modifier.Element) : Modifier.Node()

/** The last node of a chain. */
class TailModifierNode : Modifier.Node() {
    override fun toString() = "<tail>"
}

/** A link of the coordinator chain: the one it wraps and the one that wraps it. */
abstract class NodeCoordinator(val layoutNode: LayoutNode) {
    var wrapped: NodeCoordinator? = null
    var wrappedBy: NodeCoordinator? = null
    var layer: OwnedLayer? = null

    /** Nothing is laid out here, so a coordinator's layout is never valid. */
    fun getLayoutState(): LayoutState = LayoutState.NOT_LAID_OUT
}

/** Whether a coordinator's layout can be read. */
enum class LayoutState(val isValid: Boolean) {
    NOT_LAID_OUT(false),
}

/** A drawing layer of a coordinator; none is made here. */
interface OwnedLayer {
    fun invalidate()
}

class InnerNodeCoordinator(layoutNode: LayoutNode) : NodeCoordinator(layoutNode) {
    val tail = TailModifierNode()
}

class LayoutModifierNodeCoordinator(layoutNode: LayoutNode, var layoutModifierNode: h1.p_2?) : NodeCoordinator(layoutNode)
