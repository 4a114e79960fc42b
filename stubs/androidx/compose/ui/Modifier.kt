// Stand-in for Compose UI's Modifier as the Kotlin code names it: the same chain of elements as h1.q_2
// (every Kotlin Modifier is also each of the Java names); the companion object is the empty chain.
package androidx.compose.ui

interface Modifier : ui.UiModifier {
    /** One element of a chain. */
    interface Element : Modifier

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
