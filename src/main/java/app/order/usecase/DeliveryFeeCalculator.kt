package app.order.usecase

import app.payment.Discount
import app.profile.model.Charge
import app.promotion.DeliveryDiscountSupplierPromotion
import app.promotion.FreeDeliverySupplierPromotion
import app.promotion.Promotion
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import ua.obdavo.domain.models.Supplier

internal class DeliveryFeeCalculator {
    /**
     * Returns the delivery fee for the order together with the applied supplier promotion.
     * 1. The first promotion whose minimum order price is reached by the order amount is applied.
     * 2. Delivery is free when the discount gives free delivery, is enabled and the supplier allows delivery discounts.
     * 3. Delivery is also free when the charge is discounted, the order amount minus the last checkout cost reaches
     *    its rate, and the supplier is a restaurant that is delivered by the service rather than by the supplier.
     * 4. Otherwise the fee is the supplier's delivery cost minus the promotion discount, never less than zero.
     */
    fun calculateDeliveryFee(
            supplier: Supplier,
            supplierPromotions: List<Promotion>,
            deliveryAddressPrice: CurrencyAmount,
            lastCheckoutCostCalculation: CurrencyAmount?,
            discount: Discount?,
            charge: Charge?
    ): Pair<CurrencyAmount, Promotion?> {

        val zeroCurrencyAmount = CurrencyAmount.zero(supplier.currency)
        val minimumCost = supplier.deliveryCurrencyAmount

        // Only these two promotion kinds can apply, and each needs the order amount to reach
        // minOrderPrice. Any other promotion type is dropped.
        val appliedPromotionList = supplierPromotions.filter {
            when(it){
                is DeliveryDiscountSupplierPromotion -> deliveryAddressPrice >= it.minOrderPrice
                is FreeDeliverySupplierPromotion -> deliveryAddressPrice >= it.minOrderPrice
                else -> false
            }
        }
        // The order of supplierPromotions decides which qualifying promotion wins, and only that
        // one is applied.
        val appliedPromotion = appliedPromotionList.firstOrNull()
        // A free-delivery promotion cancels the whole supplier delivery cost.
        val promotionDiscountedCost = when (appliedPromotion) {
            is DeliveryDiscountSupplierPromotion -> appliedPromotion.discount
            is FreeDeliverySupplierPromotion -> minimumCost
            else -> zeroCurrencyAmount
        }

        val currentCurrency: Currency = deliveryAddressPrice.currency
        // With no last checkout cost, the full order amount is compared with the charge rate.
        val costAmount = lastCheckoutCostCalculation ?: CurrencyAmount.zero(currentCurrency)
        val subscriptionDiscountedPrice = deliveryAddressPrice.subtract(costAmount)

        // For example, an amount of 300 with a last cost of 100 gives 200. Against a rate of 150
        // that qualifies, as long as the supplier conditions also hold.
        val shallApplyMainSubscriptionDiscount = charge is Charge.Discounted && subscriptionDiscountedPrice.amount.toDouble() >= charge.rate &&
                !supplier.isDeliveryBySupplier() && supplier.isRestaurant && supplier.isDeliveryByRocket()

        val calculatedPrice = if ((discount?.isFreeDelivery == true && discount.enabled == true && !supplier.deliveryDiscountsUnavailable) || shallApplyMainSubscriptionDiscount) {
            zeroCurrencyAmount
        } else {
            // The result goes negative when the promotion discount exceeds the delivery cost. It
            // is clamped to zero below.
            minimumCost.subtract(promotionDiscountedCost)
        }

        // Amounts in different currencies are rejected unless either side is zero.
        require(calculatedPrice.currency == zeroCurrencyAmount.currency || calculatedPrice.isZero() || zeroCurrencyAmount.isZero()) { "Can't compare different currencies" }
        // For example, a cost of 40 with a discount of 50 gives -10, so the fee becomes 0.
        val deliveryFee = if (calculatedPrice > zeroCurrencyAmount) {
            calculatedPrice
        } else {
            zeroCurrencyAmount
        }
        return deliveryFee to appliedPromotion
    }
}
