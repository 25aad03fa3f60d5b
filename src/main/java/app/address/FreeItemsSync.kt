/*
 * Links each unit of the owner item's variation to that item. It inserts a unit row into
 * productLookup, then adds a tags row joining the unit's new id to owner.cartId.
 */
package app.address

import cd.g_2

class FreeItemsSync(
    val owner: CartItemSync,
) : (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        owner.cartItem.variation.units.forEach { unit ->
            owner.cart.productLookup.insertUnit(
                name = owner.cart.toWireName(type = unit.type),
                value = unit.value,
            )
            // Read right after insertUnit, so it is this unit's id.
            val unitId: Long = owner.cart.productLookup.lastInsertRowId()
                .executeAsOne()
            owner.cart.tags.insert(
                cartId = owner.cartId,
                modifierId = unitId,
            )
        }
    }
}
