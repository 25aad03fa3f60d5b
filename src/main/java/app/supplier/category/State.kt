/*
 * Holds the immutable category list screen state; the defaults give an empty title and list, with
 * no cart and no error.
 */
package app.supplier.category

import app.menu.Category2
import app.cart.summary.CartSummaryUI

data class State(
    val title: String = "",
    val items: List<Category2> = emptyList(),
    val cartSupplierId: Long? = null,
    val cartSummaryUI: CartSummaryUI? = null,
    val error: Throwable? = null,
)
