/*
 * Base class that derives the discounted total from a subclass's base total and an optional
 * promotion.
 */
package pricing

import app.promotion.ItemDiscountPromotion
import app.promotion.ItemPromotion
import com.selronix.model.CurrencyAmount

abstract class DiscountablePrice(
    private val discount: ItemPromotion?,
    private val applyDiscount: Boolean
) : Price {
    abstract override fun getBaseTotal(): CurrencyAmount

    final override fun getDiscountedTotal(): CurrencyAmount =
        if (hasDiscount()) {
            val promo = discount
            // Example: a discount of 0.2 on a base of 50 gives 50 × 0.8 = 40.
            val rate = if (promo is ItemDiscountPromotion) promo.discount else 0f
            getBaseTotal().multiply(1 - rate)
        } else {
            getBaseTotal()
        }

    final override fun hasDiscount(): Boolean =
        applyDiscount && discount is ItemDiscountPromotion
}
