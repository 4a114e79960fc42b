// Stand-in for an R8-merged lambda class under the name the tree's copy of SemanticsNode uses; kind 21
// is the block of a merging node's fake role child: its configuration gets the role.
package pager

class PageUpdateLambda(private val kind: Int, private val value: Any?) : Function1<Any?, Any?> {
    override fun invoke(config: Any?): Any? {
        (config as app.semantics.SemanticsConfiguration).b(app.semantics.SemanticsKeys.action, value)
        return Unit
    }
}
