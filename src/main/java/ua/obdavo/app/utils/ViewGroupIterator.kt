/*
 * Walks a ViewGroup's children by index; remove() deletes the child last returned and steps back,
 * so no child is skipped.
 */
package ua.obdavo.app.utils

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(private val group: ViewGroup) : MutableIterator<View> {

    private var index = 0

    override fun hasNext() = index < group.childCount

    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() = group.removeViewAt(--index)
}
