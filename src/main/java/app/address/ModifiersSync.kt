/*
 * Stores each modifier chosen for the owner's cart item as an options row, keeping its amount,
 * alcohol flag and required flag. It then hands that row's id to ModifierUpdater so the modifier's
 * units link to it.
 */
package app.address

import cd.d_2
import cd.g_2

class ModifiersSync(
    val owner: CartItemSync,
) : (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        // A null modifiers list writes no rows.
        owner.cartItem.modifiersAttributes?.forEach { modifierAttr ->
            val modifier = modifierAttr.modifier
            owner.cart.options.insert(
                id = modifier.id,
                cartId = owner.cartId,
                title = modifier.title,
                price = modifier.price.amount.toString(),
                currency_code = modifier.price.currency.code,
                quantity = modifierAttr.amount,
                alcohol = modifier.alcohol,
                required = modifierAttr.required,
            )
            // Taken before ModifierUpdater runs, because its unit inserts would change the last
            // row id.
            val modifierId: Long = owner.cart.options.lastInsertRowId()
                .executeAsOne()
            // Stores the modifier's units in a nested transaction (noEnclosing = false).
            d_2.a_2.a(
                owner.cart.bundles,
                false,
                ModifierUpdater(
                    modifier = modifier,
                    cartId = modifierId,
                    cart = owner.cart,
                ),
                1,
                null,
            )
        }
    }
}
