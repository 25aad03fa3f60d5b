/*
 * Pairs an optional cart summary with a supplier id in one UI state.
 */
package app.home

import app.cart.summary.CartSummaryUI

data class CartUIState(
    val cartSummaryUI: CartSummaryUI?,
    val supplierId: Long,
)
