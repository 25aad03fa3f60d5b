/*
 * Result values carry one of three outcomes for the supplier category list: a full data refresh, a
 * cart-only update whose supplier id is never null, or a thrown error.
 */
package app.supplier.category

import app.menu.Category2
import app.cart.summary.CartSummaryUI

internal sealed class Result {

    data class DataUpdated(
        val title: String,
        val items: List<Category2>,
        val cartSummaryUI: CartSummaryUI?,
        val cartSupplierId: Long?,
    ) : Result()

    data class CartUpdated(
        val cartSummaryUI: CartSummaryUI?,
        val cartSupplierId: Long,
    ) : Result()

    data class Error(
        val error: Throwable,
    ) : Result()
}
