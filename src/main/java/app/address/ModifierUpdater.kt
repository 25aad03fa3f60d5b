/*
 * For one modifier, inserts each unit into productLookup and links the new unit id to cartId in
 * bundles. A null units list writes nothing.
 */
package app.address

import cart.modifier.Modifier
import cd.g_2

/**
 * cartId is the modifier's options row id, as ModifiersSync passes it.
 */
class ModifierUpdater(
    val cart: CartRepositoryImpl,
    val modifier: Modifier,
    val cartId: Long,
) : (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        modifier.units?.forEach { unit ->
            cart.productLookup.insertUnit(
                cart.toWireName(type = unit.type),
                value = unit.value,
            )
            val unitId: Long = cart.productLookup.lastInsertRowId()
                .executeAsOne()
            cart.bundles.insert(
                cartId = cartId,
                modifierId = unitId,
            )
        }
    }
}
