/*
 * Fills the delivery promo card for two kinds of promotion, chosen by the viewType the adapter
 * fixes when it creates the holder. bind first checks that the promotion's class matches that type
 * and returns with the views unchanged on a mismatch. It then builds the description from the
 * minimum order price and, for discounts, from the delivery fee left after the discount. Finally
 * it sets the period through bindPeriod.
 */
package app.promo

import app.binding.PromoBlockDeliveryBinding
import formatting.formatAmount
import app.promo.PromoBlockAdapter.SupplierDetailsDelegate
import app.promotion.DeliveryDiscountSupplierPromotion
import app.promotion.FreeDeliverySupplierPromotion
import app.promotion.Promotion
import com.selronix.model.CurrencyAmount
import ua.obdavo.app.R

class DeliveryPromoViewHolder(
    private val binding: PromoBlockDeliveryBinding,
    val viewType: Int,
) : BasePromoViewHolder(binding.root) {

    override fun bind(promotion: Promotion, delegate: SupplierDetailsDelegate) {
        when(viewType) {
            DELIVERY_DISCOUNT -> {
                if (promotion !is DeliveryDiscountSupplierPromotion) return
                val context = binding.root.context

                // The fee comes from the delegate, so a fee of 40 with a discount of 15 gives 25,
                // which is shown as the reduced fee. A result of exactly zero is not below ZERO,
                // so it takes the discount branch with a fee of zero.
                val discountedDelivery = delegate.getDeliveryAmount() - promotion.discount
                // A discount that covers the whole delivery fee is shown as free delivery
                if (discountedDelivery < CurrencyAmount.ZERO) {
                    binding.descriptionView.text = context.getString(
                        R.string.promotion_supplier_free_delivery_title,
                        promotion.minOrderPrice.formatAmount(context)
                    )
                } else {
                    binding.descriptionView.text = context.getString(
                        R.string.promotion_supplier_delivery_discount_title,
                        promotion.minOrderPrice.formatAmount(context),
                        discountedDelivery.formatAmount(context)
                    )
                }
                bindPeriod(binding.periodView, promotion)
            }
            FREE_DELIVERY -> {
                if (promotion !is FreeDeliverySupplierPromotion) return
                bindFreeDelivery(promotion)
                bindPeriod(binding.periodView, promotion)
            }
        }
    }

    private fun bindFreeDelivery(promotion: FreeDeliverySupplierPromotion) {
        val context = binding.root.context
        binding.descriptionView.text = when {
            // A minimum order price of at most 1.0 in its own currency gets the plain
            // free-delivery text. For example, 0.5 gives promotions_free_delivery, while 200 gives
            // the title with the formatted 200.
            promotion.minOrderPrice <= CurrencyAmount.fromString("1.0", promotion.minOrderPrice.currency) ->
                context.getString(R.string.promotions_free_delivery)
            else -> context.getString(
                R.string.promotion_supplier_free_delivery_title,
                promotion.minOrderPrice.formatAmount(context)
            )
        }
    }

    /**
     * The adapter passes these values from onCreateViewHolder and bind compares against them. They
     * are separate from the PromoItemViewType ordinals.
     */
    companion object {
        const val FREE_DELIVERY = 1
        const val DELIVERY_DISCOUNT = 0
    }
}
