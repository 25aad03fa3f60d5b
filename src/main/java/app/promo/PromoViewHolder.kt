/*
 * Fills the shared card layout for buy-one-get-one, order-discount and free-item promotions,
 * picking the branch from the viewType the adapter passes in. Each branch first checks the
 * promotion's class and returns untouched on a mismatch. It then fills the title, amount or item
 * text and the period through bindPeriod. The free-item branch looks up the gifted menu item
 * through the delegate.
 */
package app.promo

import app.binding.CardBinding
import formatting.formatAmount
import app.promo.PromoBlockAdapter.SupplierDetailsDelegate
import app.promotion.AllPromotionScope
import app.promotion.BogoSupplierPromotion
import app.promotion.CategoriesPromotionScope
import app.promotion.FreeItemSupplierPromotion
import app.promotion.ItemsPromotionScope
import app.promotion.OrderDiscountPromotion
import app.promotion.Promotion
import ua.obdavo.app.R

class PromoViewHolder(
    private val binding: CardBinding,
    val viewType: Int = BOGO_PROMO,
) : BasePromoViewHolder(binding.root) {

    override fun bind(promotion: Promotion, delegate: SupplierDetailsDelegate) {
        when (viewType) {
            BOGO_PROMO -> {
                if (promotion !is BogoSupplierPromotion) return
                binding.firstTextView.setText(R.string.promotion_supplier_bogo_description)
                bindPeriod(binding.secondTextView, promotion)
            }
            // In this card the third text view gets the period and the second the discount amount, unlike
            // the other two card types.
            DISCOUNT_PROMO -> {
                if (promotion !is OrderDiscountPromotion) return
                bindDiscountTitle(promotion, delegate)
                bindDiscountAmount(promotion)
                bindPeriod(binding.thirdTextView, promotion)
            }
            FREE_GIFT_PROMO -> {
                if (promotion !is FreeItemSupplierPromotion) return
                bindFreeItemTitle(promotion)
                bindSupplierItem(promotion, delegate)
                bindPeriod(binding.secondTextView, promotion)
            }
        }
    }

    /**
     * These values match the final CardBinding argument that the adapter passes for each layout.
     */
    companion object {
        const val BOGO_PROMO = 0
        const val DISCOUNT_PROMO = 1
        const val FREE_GIFT_PROMO = 2
    }

    /**
     * The lookup matches promotion.itemId against the item ids of the supplier's promo menu
     * entries.
     */
    private fun bindSupplierItem(promotion: FreeItemSupplierPromotion, delegate: SupplierDetailsDelegate) {
        // When no menu entry matches itemId, the first text view keeps whatever text it already had.
        delegate.findSupplierPromo(promotion.itemId)?.let {
            binding.firstTextView.text = it.item.title
        }
    }

    /**
     * The discount is stored as a fraction and becomes a whole percent through *100 and toInt,
     * which truncates. For example, 0.15 shows 15 and 0.159 also shows 15.
     */
    private fun bindDiscountTitle(promotion: OrderDiscountPromotion, delegate: SupplierDetailsDelegate) {
        val context = binding.root.context
        binding.firstTextView.text =
            when(promotion.scope) {
                is AllPromotionScope ->
                    context.getString(R.string.promotion_supplier_discount_menu_title, (promotion.discount * 100).toInt())
                is CategoriesPromotionScope ->
                    context.getString(R.string.promotion_supplier_discount_category_title, (promotion.discount * 100).toInt())
                is ItemsPromotionScope -> {
                    // Item-scoped discounts use different wording for restaurants and stores,
                    // chosen by the delegate's isRestaurant.
                    if (delegate.isRestaurant) {
                        context.getString(R.string.promotion_supplier_discount_restaurant_item_title, (promotion.discount * 100).toInt())
                    } else {
                        context.getString(R.string.promotion_supplier_discount_store_item_title, (promotion.discount * 100).toInt())
                    }
                }
            }
    }

    private fun bindDiscountAmount(promotion: OrderDiscountPromotion) {
        val context = binding.root.context
        // Unlike the title, the amount is passed without truncation (0.15 becomes 15.0), so the
        // format in promotion_discount decides how it is printed.
        binding.secondTextView.text = context.getString(R.string.promotion_discount, promotion.discount * 100)
    }

    /**
     * On free-item cards the third text view holds the minimum order text, while bindSupplierItem
     * puts the gifted item's title in the first.
     */
    private fun bindFreeItemTitle(promotion: FreeItemSupplierPromotion) {
        val context = binding.root.context
        binding.thirdTextView.text =
            context.getString(R.string.promotion_supplier_free_item_title,
                promotion.minOrderPrice.formatAmount(context))
    }
}
