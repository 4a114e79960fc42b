// Stand-in for Compose UI's semantics-node helpers under the name the tree's semantics code uses: a layout
// node's semantics node (its configuration from its modifier elements) and its first node-chain node.
package helpers

import app.semantics.SemanticsConfiguration
import app.semantics.SemanticsNode
import nodes.FocusNode
import nodes.LayoutNode

object NodeHelpers {
    /** The owner of a semantics node made from a layout node's elements. */
    private class ElementsOwner : androidx.compose.ui.Modifier.Node()

    @JvmStatic
    fun findLayoutNode(node: LayoutNode, mergingEnabled: Boolean): SemanticsNode =
        SemanticsNode(ElementsOwner(), mergingEnabled, node, node.semanticsConfiguration ?: SemanticsConfiguration())

    /** The head of the node's chain (the stand-in's chains are empty). */
    @JvmStatic
    fun findFocusableNode(node: LayoutNode): FocusNode? = node.z.f
}
