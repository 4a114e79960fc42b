// Stand-in for androidx.collection's MutableIntList and MutableScatterSet, as far as the code uses them.
package androidx.collection

class MutableIntList {
    private val items = ArrayList<Int>()

    val size: Int get() = items.size

    fun add(element: Int): Boolean = items.add(element)

    fun removeAt(index: Int): Int = items.removeAt(index)

    operator fun get(index: Int): Int = items[index]

    operator fun set(index: Int, element: Int): Int = items.set(index, element)
}

class MutableScatterSet<E> {
    private val items = HashSet<E>()

    fun add(element: E): Boolean = items.add(element)

    operator fun contains(element: E): Boolean = items.contains(element)
}
