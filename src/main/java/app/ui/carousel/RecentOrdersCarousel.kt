/*
 * Carousel item for recent orders, with fixed view type -2.
 */
package app.ui.carousel

import supplier.category.adapter.JobItemHolder

class RecentOrdersCarousel(wrapper: JobItemHolder) : PagingCarousel(-2, wrapper)
