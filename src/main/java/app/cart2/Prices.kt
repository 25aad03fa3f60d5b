/*
 * Derives the cart's fee and totals from its component amounts when the object is constructed. The
 * initializers run in declaration order, so baseAmount must come before feeAmount, and feeAmount
 * before the totals. All three totals are clamped at zero in the order's currency. They differ
 * only in whether delivery and the bonus and discount deductions are counted.
 */
package app.cart2

import com.selronix.model.CurrencyAmount
import app.promotion.Promotion
import fee.FeeRule
import kotlin.comparisons.maxOf as max

data class Prices(
    val orderPrice: CurrencyAmount,
    val cutleryTotalPrice: CurrencyAmount?,
    val deliveryPrice: CurrencyAmount,
    val supplierLevelPromotionsUsed: List<Promotion>?,
    val bonusesUsed: CurrencyAmount = CurrencyAmount.XXX_ZERO,
    val discountUsed: CurrencyAmount = CurrencyAmount.XXX_ZERO,
    val bagTax: CurrencyAmount = CurrencyAmount.XXX_ZERO,
    val appliedDynamicDeliveryPrice: Boolean,
    val minimalOrderAmount: CurrencyAmount = CurrencyAmount.XXX_ZERO,
    val fee: FeeRule? = null
) {
    // Amount the fee is calculated from, never below zero
    val baseAmount: CurrencyAmount = max(
        orderPrice + bagTax + cutleryTotalPrice, CurrencyAmount.zero(orderPrice.currency)
    )

    /**
     * With no fee rule the fee is zero. The rule sees the clamped base, never a negative sum.
     */
    val feeAmount: CurrencyAmount = fee?.calculate(baseAmount) ?: CurrencyAmount.XXX_ZERO

    /**
     * Example: order 10, bag tax 1, no cutlery, delivery 3, no fee, bonuses 5 and discount 12 give
     * -3, which is clamped to 0.
     */
    val total: CurrencyAmount =
        max(
            orderPrice + bagTax + cutleryTotalPrice
                    + deliveryPrice + feeAmount - bonusesUsed - discountUsed,
            CurrencyAmount.zero(orderPrice.currency)
        )

    /**
     * Clamping happens after delivery is left out. With order 10, delivery 3 and deductions 12,
     * total is 1 but this is 0.
     */
    val totalWithoutDelivery: CurrencyAmount =
        max(
            orderPrice + bagTax + cutleryTotalPrice + feeAmount - bonusesUsed - discountUsed,
            CurrencyAmount.zero(orderPrice.currency)
        )

    /**
     * Bonuses and discount are ignored here. With the example above this gives 14.
     */
    val totalWithoutDiscounts: CurrencyAmount =
        max(
            orderPrice + bagTax + cutleryTotalPrice + deliveryPrice + feeAmount,
            CurrencyAmount.zero(orderPrice.currency)
        )
}

// A missing cutlery price adds nothing.
private operator fun CurrencyAmount.plus(value: CurrencyAmount?): CurrencyAmount = if (value == null) this else add(value)
