// Stand-in for a Compose UI modifier node that runs a block on itself, under the name
// app.net.RequestCoroutine (its other kinds) uses.
package app.nodes

class BlockNode(@JvmField val block: (BlockNode) -> Unit)
