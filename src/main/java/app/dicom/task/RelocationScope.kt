package app.dicom.task

import n1.d_2
import x1.c_2

/**
 * Holds the attached [RelocationRequesterNode]s and asks each of them in turn
 * to bring the given area into view.
 */
class RelocationScope {
    /**
     * Backing storage starts with room for 16 nodes.
     */
    val requesters = x0.d_2(arrayOfNulls<RelocationRequesterNode>(16))

    suspend fun bringChildrenIntoView(coordinates: d_2?) {
        val array = this.requesters.d
        var i = 0
        // Only the first `f` slots are visited; slots beyond it are unused capacity.
        val size = this.requesters.f
        while (i < size) {
            val child = array[i] as RelocationRequesterNode
            c_2.R(child, coordinates)
            i++
        }
    }
}
