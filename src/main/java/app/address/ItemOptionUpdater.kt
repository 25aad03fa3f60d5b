/*
 * For one item option, inserts each unit into productLookup and links the new unit id to cartId in
 * itemOptions. A null units list writes nothing.
 */
package app.address

import app.menu.ItemOption
import cd.g_2

/**
 * cartId is the option's discounts row id, as ItemOptionsSync passes it.
 */
class ItemOptionUpdater(
    val cart: CartRepositoryImpl,
    val item: ItemOption,
    val cartId: Long,
) : (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        item.units?.forEach { unit ->
            cart.productLookup.insertUnit(
                cart.toWireName(type = unit.type),
                value = unit.value,
            )
            val unitId: Long = cart.productLookup.lastInsertRowId()
                .executeAsOne()
            cart.itemOptions.insert(
                cartId = cartId,
                modifierId = unitId,
            )
        }
    }
}
