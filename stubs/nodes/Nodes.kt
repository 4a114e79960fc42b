// Stand-in for Compose UI's node types under the names the tree's semantics code (app.semantics) uses:
// the layout node is the stand-in's node (f2.f0_2); a focus node is any Modifier.Node (h1.p_2). Nothing is
// laid out, so no node has a coordinator to measure from.
package nodes

typealias LayoutNode = f2.f0_2

typealias NodeCoordinator = androidx.compose.ui.node.NodeCoordinator

typealias FocusNode = h1.p_2

object LayoutNodeUtils {
    /** The coordinator of the node's kind nearest the node: none here. */
    @JvmStatic
    fun findCoordinator(node: FocusNode?, kind: Int): NodeCoordinator? = null
}
