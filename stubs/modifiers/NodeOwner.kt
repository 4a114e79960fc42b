// Stand-in for the Modifier.Node that owns a semantics node (its outer semantics modifier node), under the
// name the tree's semantics code uses.
package modifiers

typealias NodeOwner = androidx.compose.ui.Modifier.Node
