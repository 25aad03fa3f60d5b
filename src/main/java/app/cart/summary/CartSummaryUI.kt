package app.cart.summary

import com.selronix.model.CurrencyAmount

/**
 * The cart's summary: the order total, how many items it holds and the supplier's weight limit.
 */
data class CartSummaryUI(
    val amount: CurrencyAmount,
    val count: Int,
    val weight: WeightLimit = WeightLimit.Unlimited
) {
    fun hasItems(): Boolean = count > 0
}
