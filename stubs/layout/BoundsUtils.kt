// Stand-in for Compose UI's layout-coordinates bounds (findRootCoordinates, localBoundingBoxOf,
// boundsInParent) under the name the tree's copy of SemanticsNode uses: nothing is laid out here, so
// every bound is empty.
package layout

import geometry.Rect
import nodes.NodeCoordinator

object BoundsUtils {
    @JvmStatic
    fun rootOf(coordinator: NodeCoordinator): Root = Root

    @JvmStatic
    fun boundsInParent(coordinator: NodeCoordinator): Rect = Rect.Zero

    object Root {
        fun boundsIn(coordinator: NodeCoordinator, clipBounds: Boolean): Rect = Rect.Zero
    }
}
