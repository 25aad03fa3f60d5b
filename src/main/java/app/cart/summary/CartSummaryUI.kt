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
            // A gift item in the order is the free item the cart bar tells of.
            return CartSummaryUI(order.total, order.quantityTotal, limit, order.attributes.any { it.itemPromotion is GiftItemPromotion })
        }

        fun from(order: PendingOrder, supplier: Supplier): CartSummaryUI = of(order, supplier)
    }
}
