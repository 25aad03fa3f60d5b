/*
 * Saves a cart's items. It deletes the rows in removedIds, then writes each item and reads back
 * its new row id. That id is used both for CartItemSync's child rows and for one coupon row
 * describing the item's promotion. Deletes run before inserts, so an id that is both removed and
 * present as an item's id ends up stored.
 */
package app.address

import app.order2.ItemsAttributes
import app.promotion.BogoItemPromotion
import app.promotion.GiftItemPromotion
import app.promotion.ItemDiscountPromotion
import cd.d_2
import cd.g_2

/**
 * removedIds are item row ids. cartId becomes orderId on every item row written here.
 */
class CartItemsSync(
    val cart: CartRepositoryImpl,
    val removedIds: List<Long>,
    val items: List<ItemsAttributes>,
    val cartId: Long,
) : (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        // Remove deleted items, then store each current item with its units and promotion.
        removedIds.forEach { cart.items.delete(id = it) }
        // Items without an id get a fresh row through insert. Items that have one are written with
        // that id through insertWithId. In both cases the price is stored as the amount's text
        // form.
        items.forEach { cartItem ->
            if (cartItem.id == null) {
                cart.items.insert(
                    variationId = cartItem.variation.id,
                    menuItemId = cartItem.variation.itemId,
                    title = cartItem.variation.title,
                    quantity = cartItem.amount,
                    orderId = cartId,
                    price = cartItem.variation.price.amount.toString(),
                    currencyCode = cartItem.variation.price.currency.code,
                    alcohol = cartItem.variation.alcohol,
                )
            } else {
                cart.items.insertWithId(
                    id = cartItem.id,
                    variationId = cartItem.variation.id,
                    menuItemId = cartItem.variation.itemId,
                    title = cartItem.variation.title,
                    quantity = cartItem.amount,
                    orderId = cartId,
                    price = cartItem.variation.price.amount.toString(),
                    currencyCode = cartItem.variation.price.currency.code,
                    alcohol = cartItem.variation.alcohol,
                )
            }
            // Read straight after the insert, before any other insert, so it names this item's
            // row.
            val cartItemId: Long = cart.items.lastInsertRowId()
                .executeAsOne()
            // Child rows are linked to the item's row id rather than the cart id. Promotion
            // examples: a bogo promotion with 2 items gives quantity 2 and off null. A gift
            // promotion gives quantity 1 only if taken, else 0. A discount stores its value as a
            // Double in off with quantity 0. A null or any other promotion adds no coupon row.
            d_2.a_2.a(
                cart.productLookup,
                false,
                CartItemSync(
                    cartItem = cartItem,
                    cartId = cartItemId,
                    cart = cart,
                ),
                1,
                null,
            )
            // The promotion is stored under a type tag: "bogo", "free_item" or "discount".
            when (val promotion = cartItem.itemPromotion) {
                is BogoItemPromotion -> cart.couponDao.insert(
                    cartItemId = cartItemId,
                    couponName = "bogo",
                    off = null,
                    quantity = promotion.bogoItemsCount.toLong(),
                    couponCode = promotion.id,
                )
                is GiftItemPromotion -> cart.couponDao.insert(
                    cartItemId = cartItemId,
                    couponName = "free_item",
                    off = null,
                    quantity = if (promotion.isTaken) 1L else 0L,
                    couponCode = promotion.id,
                )
                is ItemDiscountPromotion -> cart.couponDao.insert(
                    cartItemId = cartItemId,
                    couponName = "discount",
                    off = promotion.discount.toDouble(),
                    quantity = 0L,
                    couponCode = promotion.id,
                )
                else -> Unit
            }
        }
    }
}
