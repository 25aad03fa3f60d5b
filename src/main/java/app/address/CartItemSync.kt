/*
 * Writes one cart item's child rows by passing itself to three helpers through d_2.a_2.a, in
 * order: item options into discounts, modifiers into options, then variation units into tags.
 */
package app.address

import app.order2.ItemsAttributes
import cd.d_2
import cd.g_2

/**
 * cartId holds the cart item's row id, not the cart's, as CartItemsSync passes it.
 */
class CartItemSync(
    val cart: CartRepositoryImpl,
    val cartItem: ItemsAttributes,
    val cartId: Long,
) : (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        // Each group is written in its own nested transaction (noEnclosing = false).
        d_2.a_2.a(
            cart.discounts,
            false,
            ItemOptionsSync(owner = this),
            1,
            null,
        )
        d_2.a_2.a(
            cart.options,
            false,
            ModifiersSync(owner = this),
            1,
            null,
        )
        d_2.a_2.a(
            cart.tags,
            false,
            FreeItemsSync(owner = this),
            1,
            null,
        )
    }
}
