// Stand-in for Compose UI's NodeChain.Differ (w0_2) and SentinelHead (y0_2) under their shrunk names:
// what the modifier diff compares (two elements are the same item when they are equal or of one class).
package f2

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

class w0_2(
    @JvmField var f: app.subscription.SubscriptionManager,
    @JvmField var a: Modifier.Node,
    @JvmField var b: Int,
    @JvmField var c: MutableVector<Modifier.Element>,
    @JvmField var d: MutableVector<Modifier.Element>,
    @JvmField var e: Boolean,
) {
    /** areItemsTheSame(oldIndex, newIndex) */
    fun a(oldIndex: Int, newIndex: Int): Boolean {
        val prev = c.content[b + oldIndex]
        val next = d.content[b + newIndex]
        return prev == next || (prev != null && next != null && prev.javaClass == next.javaClass)
    }
}

class y0_2 private constructor() : Modifier.Node() {
    override fun toString() = "<Head>"

    companion object {
        @JvmField
        val a: Modifier.Node = y0_2()
    }
}
