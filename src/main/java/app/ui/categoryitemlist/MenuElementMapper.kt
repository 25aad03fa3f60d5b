package app.ui.categoryitemlist

import app.cart.CartItem
import app.cart.ProductItem
import app.menu.MenuItem2
import app.order2.ItemsAttributes

/**
 * Turns a menu item and its entries in the cart into the list's rows: the product row and, for an
 * item that needs a choice, one row per chosen variant in the cart.
 */
class MenuElementMapper {

    /**
     * The row is selected while the item is in the cart. An item without a choice counts its single
     * cart entry on its own counter.
     */
    fun toProductItem(menuItem: MenuItem2, cartItems: List<ItemsAttributes>?): ProductItem =
        ProductItem(
            menuItem,
            !cartItems.isNullOrEmpty(),
            if (menuItem.requiresChoice()) null else cartItems?.firstOrNull()
        )

    fun toCartItems(menuItem: MenuItem2, cartItems: List<ItemsAttributes>?): List<CartItem> =
        if (menuItem.requiresChoice()) cartItems.orEmpty().map { CartItem(it, menuItem) } else emptyList()
}
