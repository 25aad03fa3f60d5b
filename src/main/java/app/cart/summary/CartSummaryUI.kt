package app.cart.summary

import app.order2.PendingOrder
import app.promotion.GiftItemPromotion
import com.selronix.model.CurrencyAmount
import ua.obdavo.domain.models.Supplier

/**
 * The cart's summary: the order total, how many items it holds and the supplier's weight limit.
 */
data class CartSummaryUI(
    val amount: CurrencyAmount,
    val count: Int,
    val weight: WeightLimit = WeightLimit.Unlimited,
    val freeItemAdded: Boolean = false
) {
    fun hasItems(): Boolean = count > 0

    var visible: Boolean = true

    companion object {
        /**
         * A weight limit applies only when the supplier enables it and sets a positive limit.
         */
        fun of(order: PendingOrder, supplier: Supplier): CartSummaryUI {
            val limit = if (supplier.useWeightLimit && supplier.weightLimit > 0) {
                WeightLimit.Limited(supplier.weightLimit, order.itemCount)
            } else WeightLimit.Unlimited
            // A free item is in the cart once a gift promotion's item has been taken.
            val freeItemAdded = order.attributes.any { (it.itemPromotion as? GiftItemPromotion)?.isTaken == true }
            return CartSummaryUI(order.total, order.quantityTotal, limit, freeItemAdded)
        }

        fun from(order: PendingOrder, supplier: Supplier): CartSummaryUI = of(order, supplier)
    }
}
