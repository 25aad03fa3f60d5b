/*
 * Min-heap kept in an array, where each entry records its own slot and owning heap so it can be
 * removed from any position. The array starts at 4 slots and doubles when full. Only remove is
 * synchronized; add, peek and removeAtIndex take no lock.
 */
package app.threadcontext

open class BinaryHeap<T> where T : HeapEntry, T : Comparable<@UnsafeVariance T> {
    var items: Array<T?>? = null
    @Volatile private var _size: Int = 0

    @Suppress("UNCHECKED_CAST")
    fun add(node: T) {
        node.heap = this
        var items = this.items
        if (items == null) {
            items = arrayOfNulls<HeapEntry>(4) as Array<T?>
            this.items = items
        } else if (_size >= items.size) {
            // Doubles capacity, for example from 4 to 8 when a fifth entry arrives.
            items = items.copyOf(_size * 2)
            this.items = items
        }
        val index = _size++
        items[index] = node
        node.index = index
        siftUp(index)
    }

    fun peek(): T? {
        // Returns null when nothing was ever added, and also once the heap is emptied, because
        // removal nulls the vacated slot.
        val items = this.items ?: return null
        return items[0]
    }

    fun isEmpty(): Boolean = _size == 0

    /**
     * Requires index below the size. The last entry fills the hole, then moves up or down.
     * Example: [1,5,3], remove index 0: s=2, swap gives [3,5,1], 3<=5 stops the sift, and 1 is
     * returned.
     */
    fun removeAtIndex(index: Int): T {
        val items = this.items!!
        val s = --_size
        var i = index
        if (i < s) {
            swap(i, s)
            // Sift up when smaller than the parent, otherwise sift down
            val parent = (i - 1) / 2
            if (i > 0 && items[i]!! < items[parent]!!) {
                swap(i, parent)
                siftUp(parent)
            } else {
                while (true) {
                    var next = 2 * i + 1
                    if (next >= s) break
                    if (next + 1 < s && items[next + 1]!! < items[next]!!) next++
                    if (items[i]!! <= items[next]!!) break
                    swap(i, next)
                    i = next
                }
            }
        }
        val entry = items[s]!!
        entry.heap = null
        entry.index = -1
        items[s] = null
        return entry
    }

    fun remove(): T? = synchronized(this) { if (_size > 0) removeAtIndex(0) else null }

    fun siftUp(index: Int) {
        var idx = index
        while (idx > 0) {
            val items = this.items!!
            val parent = (idx - 1) / 2
            // Stops at an equal parent, so equal keys are not reordered.
            if (items[parent]!! <= items[idx]!!) break
            swap(idx, parent)
            idx = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val items = this.items!!
        val entryI = items[j]!!
        val entryJ = items[i]!!
        items[i] = entryI
        items[j] = entryJ
        // Keeps each entry's index equal to its slot, which removeAtIndex callers rely on.
        entryI.index = i
        entryJ.index = j
    }
}
