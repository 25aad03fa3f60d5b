/*
 * Pairs a menu item with its cart item attributes, which may be null.
 */
package supplier.menu

import app.menu.MenuItem2
import app.order2.ItemsAttributes

data class SupplierMenuItem(
    val menuItem: MenuItem2,
    val cartItems: List<ItemsAttributes>?
)
