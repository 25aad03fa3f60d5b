/*
 * Lets a heap entry record its array slot and owning heap; BinaryHeap keeps both current.
 */
package app.threadcontext

interface HeapEntry {
    var index: Int
    var heap: BinaryHeap<*>?
}
