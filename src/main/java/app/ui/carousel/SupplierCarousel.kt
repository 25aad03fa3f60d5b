package app.ui.carousel

import supplier.category.adapter.JobItemHolder

/**
 * Carousel item for a supplier row, with fixed view type -3.
 */
class SupplierCarousel(wrapper: JobItemHolder) : PagingCarousel(-3, wrapper)
