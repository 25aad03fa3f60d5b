package app.ui.view

import app.cart.CartItem
import app.ui.base.EpoxyHolderBase

/**
 * A screen that shows or hides a single cart item.
 */
interface ItemScreen : EpoxyHolderBase {
    fun showItem(item: CartItem)
    fun hideItem(item: CartItem)
}
