package app.order.usecase

import app.menu.CalculatedDeliveryDiscount
import app.order2.PendingOrder
import app.promotion.DeliveryDiscountSupplierPromotion
import app.promotion.FreeDeliverySupplierPromotion
import app.promotion.Promotion
import com.selronix.model.CurrencyAmount
import ua.obdavo.domain.models.Supplier

/**
 * Works out how far the order is from the supplier's delivery promotions, for the cart's delivery
 * discount line.
 */
class OrderPriceCalculator {

    fun calculateDeliveryDiscount(
        supplier: Supplier,
        order: PendingOrder,
        promotions: List<Promotion>
    ): CalculatedDeliveryDiscount {
        val extraCharge = order.cutleryTotal ?: CurrencyAmount.zero(supplier.currency)
        val basketBagTax = supplier.basketBagTax ?: CurrencyAmount.ZERO
        var amount = order.total.plus(basketBagTax).plus(extraCharge)
        val zero = CurrencyAmount.of(0, order.total.currency)
        // Throws IllegalArgumentException when the summed amount ends up in a currency other than
        // the order total's and neither side is zero.
        require(amount.currency == zero.currency || amount.isZero() || zero.isZero()) {
            "Can't compare different currencies"
        }
        // A negative sum is clamped to zero, so remaining never exceeds maxThreshold.
        if (amount <= zero) {
            amount = zero
        }
        // The highest threshold across delivery-discount and free-delivery promotions, with other
        // promotion types counting as zero. With no promotions it is ZERO.
        val maxThreshold = promotions.map {
            when (it) {
                is DeliveryDiscountSupplierPromotion -> it.minOrderPrice
                is FreeDeliverySupplierPromotion -> it.minOrderPrice
                else -> CurrencyAmount.ZERO
            }
        }.maxOrNull() ?: CurrencyAmount.ZERO
        // This goes negative once the order passes the highest threshold, e.g. threshold 500 and
        // amount 320 leave 180, while amount 620 leaves -120.
        val remaining = maxThreshold.minus(amount)
        // Only delivery-discount thresholds count here. Free-delivery promotions are skipped, but
        // any other promotion type yields ZERO, so the result is null only when the list is empty
        // or holds only free-delivery promotions.
        val discountThreshold = promotions.mapNotNull {
            when (it) {
                is DeliveryDiscountSupplierPromotion -> it.minOrderPrice
                is FreeDeliverySupplierPromotion -> null
                else -> CurrencyAmount.ZERO
            }
        }.maxOrNull()
        return CalculatedDeliveryDiscount(discountThreshold, remaining)
    }
}
