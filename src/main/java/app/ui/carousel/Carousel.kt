package app.ui.carousel

import supplier.category.adapter.CategoryHolder

open class Carousel(viewType: Int, open val params: CategoryHolder) : ListItem(viewType) {
    override fun isSameAs(other: ListItem): Boolean = equals(other)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a Carousel never equals a ParamsCarousel.
        if (javaClass != other?.javaClass) return false
        other as Carousel
        if (viewType != other.viewType) return false
        // Only the key from params counts toward equality.
        if (params.params != other.params.params) return false
        return true
    }

    /**
     * Uses the key alone, which stays consistent with equals.
     */
    override fun hashCode(): Int = params.params.hashCode()
}
