// Stand-in for Compose UI's semantics pieces under the names that the tree's copy of SemanticsNode
// (app.semantics) uses: the property key (m2.v_2, with its merge policy), the role that a merging node
// hands to its fake child (m2.h_2), the keys it reads, the owner of a fake node and the block that
// gives a fake node its text.
package app.semantics

typealias SemanticsPropertyKey = m2.v_2

typealias SemanticsAction = m2.h_2

object SemanticsKeys {
    @JvmField val action: m2.v_2 = m2.s_2.role
    @JvmField val text: m2.v_2 = m2.v_2("Text")
}

/** The owner of a node made up for a merging node's role or text: the block that configured it. */
class FakeSemanticsOwner(@JvmField val block: Function1<Any?, Any?>) : androidx.compose.ui.Modifier.Node()

/** The block of a fake text child: its configuration gets the text. */
class SemanticsLambda(private val text: String, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(config: Any?): Any? {
        (config as SemanticsConfiguration).b(SemanticsKeys.text, listOf(text))
        return Unit
    }
}
