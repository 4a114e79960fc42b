/*
 * SemanticsNode builds a semantics tree on top of the layout tree and answers three questions:
 * which nodes count as children, what merged configuration a node exposes, and where the node lies
 * on screen. Children are found by walking down the layout nodes to the nearest ones that carry
 * the flag tested with `nodes.has(8)`. A node whose config merges its descendants folds the
 * properties of its non-merging descendants into its own config through each key's merge policy.
 * Fake nodes made by `createChild` have no layout children of their own. They get their bounds by
 * asking their `parent` field for its coordinator.
 */
package app.semantics

import geometry.Rect
import helpers.NodeHelpers
import layout.BoundsUtils
import modifiers.NodeOwner
import nodes.FocusNode
import nodes.LayoutNode
import nodes.LayoutNodeUtils
import nodes.NodeCoordinator
import pager.PageUpdateLambda

class SemanticsNode {
    /**
     * Used as the fallback when no focusable node is found while looking for the coordinator.
     */
    @JvmField val owner: NodeOwner
    @JvmField val mergingEnabled: Boolean
    @JvmField val layoutNode: LayoutNode
    @JvmField val layoutNodeId: Int
    @JvmField val unmergedConfig: SemanticsConfiguration
    /**
     * Only `createChild` sets this to true. It makes the node report no replaced children, not
     * count as an unmerged leaf, and borrow its parent's coordinator.
     */
    @JvmField var isFake: Boolean = false
    /**
     * Set only for fake nodes. When it is non-null, `getMergingParent` returns it without walking
     * the layout tree.
     */
    @JvmField var parent: SemanticsNode? = null


    constructor(owner: NodeOwner, mergingEnabled: Boolean, layoutNode: LayoutNode, unmergedConfig: SemanticsConfiguration) {
        this.owner = owner
        this.mergingEnabled = mergingEnabled
        this.layoutNode = layoutNode
        this.unmergedConfig = unmergedConfig
        this.layoutNodeId = layoutNode.semanticsId
    }

    /**
     * Recursive walk: a child whose node set passes `has(8)` is added as a semantics node and not
     * descended into, while any other child is searched further down. Detached or deleted children
     * are skipped along with their subtrees. Order follows the z-sorted child list.
     */
    fun addMergedNodes(node: LayoutNode, out: ArrayList<SemanticsNode>) {
        val children = node.zSortedChildren
        val count = children.size
        if (count > 0) {
            val items = children.content
            var index = 0
            do {
                val child = items[index] as LayoutNode
                if (child.isAttached() && !child.isDeleted) {
                    if (child.nodes.has(8)) {
                        out.add(NodeHelpers.findLayoutNode(child, mergingEnabled))
                    } else {
                        addMergedNodes(child, out)
                    }
                }
            } while (++index < count)
        }
    }

    /**
     * Flattens the tree under a merging node. A merging child is added as is. A non-merging child
     * is recursed into unless it replaces its children, in which case it and its subtree are
     * dropped. Fake children are never seen here because `false` is passed.
     */
    fun collectChildren(out: ArrayList<SemanticsNode>) {
        val replaced = getReplacedChildren(false)
        val count = replaced.size
        var index = 0
        while (index < count) {
            val child = replaced[index]
            if (child.isMergingSemanticsOfDescendants()) {
                out.add(child)
            } else if (!child.unmergedConfig.replacesChildren) {
                child.collectChildren(out)
            }
            index++
        }
    }

    val boundsInRoot: Rect
        get() {
            var coord: NodeCoordinator? = coordinator
            if (coord != null) {
                // A coordinator whose layout state is not valid is treated like a missing one, so
                // the result is Rect.Zero and not stale bounds.
                if (!coord.getLayoutState().isValid) coord = null
                if (coord != null) {
                    val root = BoundsUtils.rootOf(coord)
                    return root.boundsIn(coord, true)
                }
            }
            return Rect.Zero
        }

    val boundsInParent: Rect
        get() {
            var coord: NodeCoordinator? = coordinator
            if (coord != null) {
                if (!coord.getLayoutState().isValid) coord = null
                if (coord != null) {
                    return BoundsUtils.boundsInParent(coord)
                }
            }
            return Rect.Zero
        }

    fun getChildren(skipReplaced: Boolean, includeProxyImmediateChildren: Boolean): List<SemanticsNode> {
        // Unless replaced children are skipped, a node that replaces its children reports none.
        if (!skipReplaced && unmergedConfig.replacesChildren) {
            return emptyList()
        } else if (isMergingSemanticsOfDescendants()) {
            val out = ArrayList<SemanticsNode>()
            this.collectChildren(out)
            return out
        } else {
            return this.getReplacedChildren(includeProxyImmediateChildren)
        }
    }

    val coordinator: NodeCoordinator?
        get() {
            if (isFake) {
                // Fake nodes have no laid-out content of their own, so they use the merging
                // parent's coordinator; their bounds therefore match that parent's.
                val par = getMergingParent()
                return if (par != null) par.coordinator else null
            }
            var inner: FocusNode? = NodeHelpers.findFocusableNode(layoutNode)
            if (inner == null) {
                inner = owner
            }
            return LayoutNodeUtils.findCoordinator(inner, 8)
        }

    fun getMergingParent(): SemanticsNode? {
        // The local `parent` declared below shadows this field, so past this check `parent` means
        // the layout ancestor being searched for.
        if (parent != null) {
            return parent
        }
        var parent: LayoutNode? = null
        // With merging enabled, the nearest ancestor that merges its descendants wins. Only if
        // there is none does the search fall back to the nearest ancestor passing `has(8)`. A null
        // result means this node is at the top of the semantics tree.
        if (mergingEnabled) {
            var ln = layoutNode.parent
            while (ln != null) {
                val cfg = ln.semanticsConfiguration
                if (cfg != null && cfg.isMergingDescendants) {
                    parent = ln
                    break
                }
                ln = ln.parent
            }
        }
        if (parent == null) {
            var ln = layoutNode.parent
            while (ln != null) {
                if (ln.nodes.has(8)) {
                    break
                }
                ln = ln.parent
            }
            parent = ln
        }
        if (parent == null) {
            return null
        }
        return NodeHelpers.findLayoutNode(parent, mergingEnabled)
    }

    // Own configuration, with the children's properties merged in when this node merges its descendants
    val config: SemanticsConfiguration
        get() {
            val merging = isMergingSemanticsOfDescendants()
            if (merging) {
                // A new configuration is built on every read of a merging node, so changes to the
                // returned object are lost. A non-merging node returns `unmergedConfig` itself, so
                // changing that result changes the node.
                val merged = SemanticsConfiguration()
                merged.isMergingDescendants = unmergedConfig.isMergingDescendants
                merged.replacesChildren = unmergedConfig.replacesChildren
                merged.props.putAll(unmergedConfig.props)
                mergeConfigInto(merged)
                return merged
            }
            return unmergedConfig
        }

    fun getUnmergedConfig(): SemanticsConfiguration {
        return unmergedConfig
    }

    fun isMergingSemanticsOfDescendants(): Boolean {
        if (mergingEnabled && unmergedConfig.isMergingDescendants) {
            return true
        } else {
            return false
        }
    }

    fun isUnmergedLeaf(): Boolean {
        if (!this.isFake) {
            // Mask 4 has bits 0 and 1 clear, so this asks for children without skipping replaced
            // ones and with fake children included.
            val children = getChildrenWithDefaults(this, 4)
            // A node with no children is a leaf only if no ancestor merges its descendants; the
            // first merging ancestor found makes the answer false.
            if (children.isEmpty()) {
                var ln: LayoutNode? = layoutNode
                while (true) {
                    ln = ln?.parent
                    if (ln == null) {
                        return true
                    }
                    val cfg = ln.semanticsConfiguration
                    if (cfg != null && cfg.isMergingDescendants) {
                        return false
                    }
                }
            }
        }
        return false
    }

    fun createChild(action: SemanticsAction?, block: Function1<Any?, Any?>): SemanticsNode {
        val config = SemanticsConfiguration()
        config.isMergingDescendants = false
        config.replacesChildren = false
        block.invoke(config)
        // The id is shifted so a fake child does not share its parent's id: with parent id 5, an
        // action child gets 1000000005 and a text child gets 2000000005.
        val fakeNode = LayoutNode(true, layoutNodeId + (if (action != null) 1000000000 else 2000000000))
        val node = SemanticsNode(
            FakeSemanticsOwner(block),
            false,
            fakeNode,
            config,
        )
        node.isFake = true
        node.parent = this
        return node
    }


    /**
     * Does nothing when this node replaces its children. Otherwise, for each non-merging child,
     * every property is combined with the value already in `out` by the key's merge policy. A null
     * result leaves the existing entry in place. The walk then goes into that child's own
     * descendants. Merging children are skipped with their whole subtrees.
     */
    fun mergeConfigInto(out: SemanticsConfiguration) {
        if (!unmergedConfig.replacesChildren) {
            val replaced = getReplacedChildren(false)
            val count = replaced.size
            var index = 0
            while (index < count) {
                val child = replaced[index]
                if (!child.isMergingSemanticsOfDescendants()) {
                    val childProps = child.unmergedConfig.props
                    val outProps = out.props
                    for (entry in childProps.entries) {
                        val key = entry.key as SemanticsPropertyKey
                        val value = entry.value
                        val outValue = outProps.get(key)
                        val newValue = key.mergePolicy.invoke(outValue, value)
                        if (newValue != null) {
                            outProps.put(key, newValue)
                        }
                    }
                    // Recursion happens after the child's own properties, so a parent-level value
                    // meets the child's value before the grandchildren's values are merged.
                    child.mergeConfigInto(out)
                }
                index++
            }
        }
    }

    fun getReplacedChildren(includeProxyImmediateChildren: Boolean): List<SemanticsNode> {
        if (isFake) {
            // Fake nodes are always leaves here, so the proxy children below are never nested.
            return emptyList()
        }
        val out = ArrayList<SemanticsNode>()
        this.addMergedNodes(this.layoutNode, out)
        if (includeProxyImmediateChildren) {
            // Adds fake children carrying the action and the first text of a merging node
            val props = unmergedConfig.props
            val action = props.get(SemanticsKeys.action) as SemanticsAction?
            if (action != null && unmergedConfig.isMergingDescendants && out.isNotEmpty()) {
                out.add(createChild(action, PageUpdateLambda(21, action)))
            }
            if (props.containsKey(SemanticsKeys.text) && out.isNotEmpty() && unmergedConfig.isMergingDescendants) {
                val entry = props.get(SemanticsKeys.text) as List<Any?>?
                val text = if (entry != null) entry.firstOrNull() as String? else null
                if (text != null) {
                    // The text child is inserted at index 0, so it comes before the real children,
                    // while the action child is appended after them. Only the first list element
                    // is used, and only when it is a String.
                    out.add(0, createChild(null, SemanticsLambda(text, 0)))
                }
            }
        }
        return out
    }

    companion object {
        // Bit 0 of mask: skip replaced children unless merging is enabled; bit 1 set: leave out fake children
        @JvmStatic
        fun getChildrenWithDefaults(node: SemanticsNode, mask: Int): List<SemanticsNode> {
            // Example: mask 1 on a node with merging enabled gives skipReplaced false and
            // includeProxy true. Mask 3 on a node without merging gives skipReplaced true and
            // includeProxy false.
            return node.getChildren(if ((mask and 1) != 0) !node.mergingEnabled else false, (mask and 2) == 0)
        }
    }
}
