package app.suppliers.presentation

import app.cart.CartItem
import app.cart.ProductItem
import app.menu.MenuItem2
import app.order2.ItemsAttributes
import com.xwray.groupie.Group
import ua.obdavo.domain.models.DeliveryMethod

/** Mapper of a supplier's items to list items; type tells which screen it serves. */
class ItemMapper(
    val type: Int,
) {

    /**
     * Rows about the supplier's delivery that go between the header and the menu. The header row
     * already shows the delivery method, time and fee, so no row is added here.
     */
    fun addDeliveryItems(deliveryType: DeliveryMethod?, rows: MutableList<Group>) {
    }

    /**
     * A product and the cart rows shown under it. A product that needs a choice lists each of its
     * cart entries as its own row; any other product counts its one cart entry on its own row.
     */
    fun mapProduct(menuItem: MenuItem2, cartItems: List<ItemsAttributes>?): Pair<ProductItem, List<CartItem>> {
        val entries = cartItems.orEmpty()
        val selected = entries.isNotEmpty()
        return if (menuItem.requiresChoice()) {
            ProductItem(menuItem, selected, null) to entries.map { CartItem(it, menuItem) }
        } else {
            ProductItem(menuItem, selected, entries.firstOrNull()) to emptyList()
        }
    }
}
