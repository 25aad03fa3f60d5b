/*
 * List item for a paged carousel; two items are equal when class, view type and the wrapper's
 * params match.
 */
package app.ui.carousel

import supplier.category.adapter.JobItemHolder

open class PagingCarousel(
    viewType: Int,
    val wrapper: JobItemHolder
) : ListItem(viewType) {
    override fun isSameAs(other: ListItem): Boolean = equals(other)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PagingCarousel

        if (viewType != other.viewType) return false
        if (wrapper.params != other.wrapper.params) return false

        return true
    }

    /**
     * Equal items share params, so this agrees with equals.
     */
    override fun hashCode(): Int = wrapper.params.hashCode()
}
