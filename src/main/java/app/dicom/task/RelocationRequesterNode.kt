package app.dicom.task

import h1.p_2

class RelocationRequesterNode : p_2() {
    @JvmField
    var owner: RelocationScope? = null

    override fun u0(): Boolean {
        return false
    }

    // On attach: removes this node from its owner's list and adds it again.
    override fun x0() {
        // Removing before adding keeps a repeated attach from listing this node twice; with no
        // owner, nothing is added.
        val relocationScope = owner
        if (relocationScope != null) {
            relocationScope.requesters.m(this)
        }
        var current = owner
        if (current != null) {
            current.requesters.b(this)
        }
        owner = current
    }

    // On detach: removes this node from its owner's list.
    override fun y0() {
        val relocationScope = owner
        if (relocationScope != null) {
            relocationScope.requesters.m(this)
        }
    }
}
