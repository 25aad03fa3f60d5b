/*
 * Carousel subtype with the parent's equality and hashing unchanged.
 */
package app.ui.carousel

import supplier.category.adapter.CategoryHolder

class ParamsCarousel(viewType: Int, override val params: CategoryHolder) : Carousel(viewType, params)
