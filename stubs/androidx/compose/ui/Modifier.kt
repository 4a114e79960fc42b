// Stand-in for Compose UI's Modifier as the Kotlin code names it: the same chain of elements as h1.q_2
// (every Kotlin Modifier is also each of the Java names); the companion object is the empty chain.
package androidx.compose.ui

interface Modifier : ui.UiModifier {
    /** One element of a chain. */
    interface Element : Modifier

    /**
     * A node of a layout node's node chain (Modifier.Node): the Kotlin view of h1.p_2's fields (i_2 the
     * child, f_3 the kind set, g the aggregate child kind set, p whether attached). The stand-in's node
     * tree keeps elements, so such chains are only built by code that builds them itself.
     */
    abstract class Node : h1.p_2() {
        open val node: Node get() = this
        var parent: Node? = null
        var child: Node?
            get() = i_2 as Node?
            set(value) {
                i_2 = value
            }
        var kindSet: Int
            get() = f_3
            set(value) {
                f_3 = value
            }
        var aggregateChildKindSet: Int
            get() = g
            set(value) {
                g = value
            }
        var coordinator: androidx.compose.ui.node.NodeCoordinator? = null
            private set
        var isAttached: Boolean
            get() = p
            private set(value) {
                p = value
            }
        var insertedNodeAwaitingAttachForInvalidation = false
        var updatedNodeAwaitingAttachForInvalidation = false

        open fun onAttach() {}

        open fun onDetach() {}

        fun updateCoordinator(coordinator: androidx.compose.ui.node.NodeCoordinator?) {
            this.coordinator = coordinator
        }

        fun markAsAttached() {
            isAttached = true
        }

        fun markAsDetached() {
            isAttached = false
        }

        fun runAttachLifecycle() = onAttach()

        fun runDetachLifecycle() = onDetach()
    }

    infix fun then(other: Modifier): Modifier =
        if (other.elements().isEmpty()) this else if (elements().isEmpty()) other else CombinedModifier(this, other)

    companion object : Modifier {
        override fun elements(): List<h1.q_2> = emptyList()

        override fun then(other: Modifier): Modifier = other

        override fun toString() = "Modifier"
    }
}

/** Two Kotlin modifier chains one after the other. */
class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun elements(): List<h1.q_2> = outer.elements() + inner.elements()
}
