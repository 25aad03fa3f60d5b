/*
 * Maps each Promotion subtype to the type label used in analytics events. Order discounts are
 * split further by their scope.
 */
package analytics.events2

import app.promotion.AllPromotionScope
import app.promotion.BogoSupplierPromotion
import app.promotion.CategoriesPromotionScope
import app.promotion.DeliveryDiscountSupplierPromotion
import app.promotion.FreeDeliverySupplierPromotion
import app.promotion.FreeItemSupplierPromotion
import app.promotion.ItemsPromotionScope
import app.promotion.OrderDiscountPromotion
import app.promotion.Promotion

/**
 * The when is an expression without else, so a new Promotion subtype or scope must get a label
 * here before the code compiles.
 */
val Promotion.asTypeString: String
    get() =  when (this) {
        is OrderDiscountPromotion ->
            when (scope) {
                is CategoriesPromotionScope -> "category_discount"
                is ItemsPromotionScope -> "item_discount"
                // This scope is matched by equality, unlike the two scopes above it, which are
                // matched by type.
                AllPromotionScope -> "menu_discount"
            }
        is FreeItemSupplierPromotion -> "free_item"
        is FreeDeliverySupplierPromotion -> "free_delivery"
        is BogoSupplierPromotion -> "buy_one_get_one_free"
        is DeliveryDiscountSupplierPromotion -> "delivery_discount"
    }
