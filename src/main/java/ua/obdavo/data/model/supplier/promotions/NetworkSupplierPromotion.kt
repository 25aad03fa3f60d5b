/*
 * Turns a promotion decoded from the server's JSON into one of the domain `Promotion` types.
 * `toPromotion` first requires an id and both timestamps, then branches on the `type` string. Each
 * branch reads only the fields its type needs and throws as soon as one of them is missing, so the
 * method never returns a partial promotion. Money values are built with the caller's currency, and
 * `bindings` are filtered by `bindableType` to get the item, variation or category ids.
 */
package ua.obdavo.data.model.supplier.promotions

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.promotion.AllPromotionScope
import app.promotion.BogoSupplierPromotion
import app.promotion.CategoriesPromotionScope
import app.promotion.DeliveryDiscountSupplierPromotion
import app.promotion.FreeDeliverySupplierPromotion
import app.promotion.FreeItemSupplierPromotion
import app.promotion.ItemsPromotionScope
import app.promotion.OrderDiscountPromotion
import app.promotion.Promotion
import app.ui2.parseToLocalDateTime
import app.ui2.throwIfEmpty

/**
 * Every property defaults to null, so JSON that lacks any key still decodes. Checking which fields
 * are required happens only later, in `toPromotion`, and depends on the type.
 */
@JsonClass(generateAdapter = true)
class NetworkSupplierPromotion(
    @JsonName(name = "id") val id: Long? = null,
    @JsonName(name = "type") val type: String? = null,
    @JsonName(name = "start_at") val startAt: String? = null,
    @JsonName(name = "end_at") val endAt: String? = null,
    @JsonName(name = "discount_amount") val discountAmount: Int? = null,
    @JsonName(name = "discount_rate") val discountRate: Int? = null,
    @JsonName(name = "min_order_amount") val minOrderAmount: Float? = null,
    @JsonName(name = "bindings") val bindings: List<BindingResponse>? = null,
) {

    /**
     * The same `currency` is applied to every amount built here. Any missing required field ends
     * in an exception; a null or unrecognised `type` reaches the `else` branch and throws.
     */
    fun toPromotion(currency: Currency): Promotion {
        // This local `id` shadows the nullable property, so every message and constructor below
        // gets the non-null value.
        val id = requireNotNull(id, { "No id specified for promotion with type $type" })

        // Both timestamps are mandatory for every type, even though the type is checked only after
        // them.
        val startAt = startAt?.let { parseToLocalDateTime(it) }
            ?: throw IllegalArgumentException("startAt not specified for promotion id = $id with type $type")

        val endAt = endAt?.let { parseToLocalDateTime(it) }
            ?: throw IllegalArgumentException("endAt not specified for promotion id = $id with type $type")

        return when (type) {
            "delivery_discount" -> {
                // `delivery_discount` needs both a minimum order amount and a flat
                // `discount_amount`; `discount_rate` is ignored.
                val minOrderAmount = minOrderAmount?.let { CurrencyAmount.fromNumber(it, currency) }
                    ?: throw IllegalArgumentException("min_order_amount not provided for for promotion id = $id with $type")
                val discountPrice = discountAmount?.let { CurrencyAmount.fromNumber(it, currency) }
                    ?: throw IllegalArgumentException("discount_amount not provided for for promotion id = $id with $type")


                DeliveryDiscountSupplierPromotion(
                    id,
                    startAt,
                    endAt,
                    discountPrice,
                    minOrderAmount
                )
            }
            "free_item" -> {
                // Only `Variation` bindings are kept. Each kept binding must have an item id in
                // `additionalInfo` and a `bindableId`, otherwise the whole conversion throws
                // rather than skipping that binding. Bindings of any other type map to null and
                // are dropped by `mapNotNull`.
                val itemVariationTuples = bindings
                    .orEmpty()
                    .mapNotNull { binding ->
                        if (binding.bindableType == "Variation") {
                            val variationId = binding.bindableId
                            val itemId = binding.additionalInfo?.itemId
                                ?: throw IllegalArgumentException("No item id provided for promotion id = $id with type $type")
                            requireNotNull(
                                variationId,
                                { throw IllegalArgumentException("No variation id provided for promotion id = $id with type $type") }
                            )

                            // `first` holds the item id and `second` holds the variation id; the
                            // reads just below depend on this order.
                            Pair(itemId, variationId)
                        } else null
                    }
                    .throwIfEmpty(IllegalStateException("None items provided for id = $id with $type"))

                // take first binding for free item
                val freeBinding = itemVariationTuples.first()
                // Every `Variation` binding was already validated above, so a broken second
                // binding fails the promotion even though only the first one is used.
                val freeItemId = freeBinding.first
                val freeVariationId = freeBinding.second

                val minOrderAmount = minOrderAmount?.let { CurrencyAmount.fromNumber(it, currency) }
                    ?: throw IllegalArgumentException("min_order_amount not provided for for promotion id = $id with $type")

                FreeItemSupplierPromotion(
                    id,
                    startAt,
                    endAt,
                    minOrderAmount,
                    freeItemId,
                    freeVariationId,
                )
            }
            "item_discount" -> {
                // An `Item` binding whose `bindableId` is null is dropped silently by `mapNotNull`
                // instead of raising an error. Only a list that ends up empty gets the exception
                // passed to `throwIfEmpty`.
                val itemIds = bindings
                    .orEmpty()
                    .mapNotNull { binding ->
                        if (binding.bindableType == "Item") binding.bindableId
                        else null
                    }
                    .throwIfEmpty(IllegalStateException("No item ids provided for id = $id with $type"))

                // `discount_rate` arrives as a whole percentage and is scaled to a fraction: 15
                // becomes 0.15f.
                val discount = discountRate?.toFloat()?.let { it / 100f }
                    ?: throw IllegalArgumentException("discount_rate not provided for for promotion id = $id with $type")

                // Item, category and menu discounts all build `OrderDiscountPromotion`; only the
                // scope argument differs between them.
                OrderDiscountPromotion(
                    id,
                    startAt,
                    endAt,
                    discount,
                    ItemsPromotionScope(itemIds),
                )
            }

            "buy_one_get_one_free" -> {
                // Buy-one-get-one needs only `Item` ids. No amount, rate or minimum order is read
                // for this type.
                val itemIds = bindings
                    .orEmpty()
                    .mapNotNull { binding ->
                        if (binding.bindableType == "Item") binding.bindableId
                        else null
                    }
                    .throwIfEmpty(IllegalStateException("No item ids provided for id = $id  with type $type"))

                BogoSupplierPromotion(
                    id,
                    startAt,
                    endAt,
                    itemIds,
                )
            }

            "category_discount" -> {
                // This branch is the same as `item_discount`, but it collects ids from `Category`
                // bindings.
                val categoryIds = bindings
                    .orEmpty()
                    .mapNotNull { binding ->
                        if (binding.bindableType == "Category") binding.bindableId
                        else null
                    }
                    .throwIfEmpty(IllegalStateException("No catogory ids provided for id = $id with $type"))

                val discount = discountRate?.toFloat()?.let { it / 100f }
                    ?: throw IllegalArgumentException("discount_rate not provided for for promotion id = $id with $type")

                OrderDiscountPromotion(
                    id,
                    startAt,
                    endAt,
                    discount,
                    CategoriesPromotionScope(categoryIds),
                )
            }

            "menu_discount" -> {
                // `menu_discount` reads no bindings and applies to everything through
                // `AllPromotionScope`.
                val discount = discountRate?.toFloat()?.let { it / 100f }
                    ?: throw IllegalArgumentException("discount_rate not provided for promotion id = $id  with type $type")

                OrderDiscountPromotion(
                    id,
                    startAt,
                    endAt,
                    discount,
                    AllPromotionScope,
                )
            }

            "free_delivery" -> {
                // `free_delivery` needs only the minimum order amount.
                val minOrderAmount = minOrderAmount?.let { CurrencyAmount.fromNumber(it, currency) }
                    ?: throw IllegalArgumentException("min_order_amount not provided for for promotion id = $id with $type")

                FreeDeliverySupplierPromotion(
                    id,
                    startAt,
                    endAt,
                    minOrderAmount
                )
            }

            else -> throw IllegalArgumentException("Promotion type $type is not supported for id = $id")
        }
    }
}
