/*
 * Maps a shortened supplier promotion, with no id-based dates or bindings, to a `Promotion2` rule.
 * `toPromotionRule` branches on `type`. `free_item` and `buy_one_get_one_free` always map to fixed
 * objects and read no fields. The discount types pass `discountRate` on unchanged, and amounts are
 * built in the caller's currency. A null or unknown type throws `IllegalStateException`.
 */
package ua.obdavo.data.model.supplier.promotions

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.promotion.DeliveryDiscountSupplierPromotionShort
import app.promotion.DiscountRule
import app.promotion.FreeDeliverySupplierPromotionShort
import app.promotion.NoDeliverySupplierPromotionShort
import app.promotion.NoDiscountSupplierPromotionShort
import app.promotion.Promotion2
import app.promotion.PromotionScopeType

/**
 * Every field is nullable with a null default, so which fields are required is decided per type in
 * `toPromotionRule`. The numeric fields here are all `Float`.
 */
@JsonClass(generateAdapter = true)
class NetworkSupplierPromotionShort(
    @JsonName(name = "id") val id: Long? = null,
    @JsonName(name = "type") val type: String? = null,
    @JsonName(name = "discount_amount") val discountAmount: Float? = null,
    @JsonName(name = "discount_rate") val discountRate: Float? = null,
    @JsonName(name = "min_order_amount") val minOrderAmount: Float? = null,
) {
    fun toPromotionRule(currency: Currency): Promotion2 {
        return when (type) {
            "delivery_discount" -> {
                // Only `discountAmount` is required here; the minimum order amount is not read.
                val discountPrice = discountAmount?.let { CurrencyAmount.fromNumber(it, currency) }
                    ?: throw IllegalArgumentException("discountAmount is not provided for $type id = $id")


                    DeliveryDiscountSupplierPromotionShort(
                    discountPrice
                )
            }
            "free_item" -> {
                // This branch reads no fields, so a `free_item` payload missing all of them still
                // succeeds.
                NoDeliverySupplierPromotionShort
            }
            "item_discount" -> {
                // The rate is passed as received, with no division by 100.
                val discount = discountRate?.toFloat()
                    ?: throw IllegalArgumentException("discountAmount is not provided for $type id = $id")

                DiscountRule(
                    PromotionScopeType.ITEM,
                    discount,
                )
            }

            "buy_one_get_one_free" -> {
                // This branch reads no fields, so any buy-one-get-one payload succeeds.
                NoDiscountSupplierPromotionShort
            }

            "category_discount" -> {
                val discount = discountRate?.toFloat()
                    ?: throw IllegalArgumentException("discountAmount is not provided for $type id = $id")

                DiscountRule(
                    PromotionScopeType.CATEGORY,
                    discount,
                )
            }

            "menu_discount" -> {
                val discount = discountRate?.toFloat()
                    ?: throw IllegalArgumentException("discountAmount is not provided for $type id = $id")

                DiscountRule(
                    PromotionScopeType.MENU,
                    discount,
                )
            }

            "free_delivery" -> {
                // `free_delivery` needs only the minimum order amount.
                val minOrderAmount = minOrderAmount?.let { CurrencyAmount.fromNumber(it, currency) }
                    ?: throw IllegalArgumentException("min_order_amount is not provided for $type id = $id")

                FreeDeliverySupplierPromotionShort(
                    minOrderAmount
                )
            }

            else -> throw IllegalStateException("Promotion type $type is not supported")
        }
    }
}
