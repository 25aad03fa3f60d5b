/*
 * Stores each option chosen for the owner's cart item as a discounts row. It then hands that row's
 * id to ItemOptionUpdater so the option's units link to it.
 */
package app.address

import cd.d_2
import cd.g_2

class ItemOptionsSync(
    val owner: CartItemSync,
) : (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        // A null options list writes no rows.
        owner.cartItem.itemOptionsAttributes?.forEach { itemOptionAttr ->
            val itemOption = itemOptionAttr.itemOption
            // A null title is stored as an empty string. Quantity is the amount per dish, and the
            // price is stored as the amount's text form.
            owner.cart.discounts.insert(
                id = itemOption.id,
                cartId = owner.cartId,
                title = itemOption.title.orEmpty(),
                price = itemOption.price.amount.toString(),
                currency_code = itemOption.price.currency.code,
                quantity = itemOptionAttr.amountPerDish,
            )
            // Taken before ItemOptionUpdater runs, since its inserts would change the last row id.
            val discountId: Long = owner.cart.discounts.lastInsertRowId()
                .executeAsOne()
            // Stores the option's units in a nested transaction (noEnclosing = false).
            d_2.a_2.a(
                owner.cart.itemOptions,
                false,
                ItemOptionUpdater(
                    item = itemOption,
                    cartId = discountId,
                    cart = owner.cart,
                ),
                1,
                null,
            )
        }
    }
}
