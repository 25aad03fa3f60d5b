/*
 * Rebuilds the fragment's adapter list from the model's supplier menu items for the first model or
 * when the items differ from the last ones seen. Each menu item becomes a product row followed by
 * its cart rows. The fragment's mapper builds every row and sets the fragment as its listener. The
 * whole list then replaces the adapter's contents.
 */
package app.ui.categoryitemlist

import com.xwray.groupie.Item
import consumer.ModelConsumer
import obnovik.categorydetails.mvi.ItemListState
import supplier.menu.SupplierMenuItem
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment

internal class MenuItemsObserver(private val fragment: SupplierItemListFragment) : ModelConsumer<ItemListState> {
    private var lastMenuItems: Iterable<SupplierMenuItem>? = null

    override fun accept(model: ItemListState) {
        val itemsMenuItems = model.supplierMenuItems
        val prevSupplierMenuItems = lastMenuItems ?: null
        lastMenuItems = itemsMenuItems
        // Rebuild the list only when the menu items changed
        if (prevSupplierMenuItems == null || itemsMenuItems != prevSupplierMenuItems) {
            val menuElementsMapper = fragment.menuElementMapper
            val items = mutableListOf<Item<*>>()
            itemsMenuItems.forEach { supplierMenuItem: SupplierMenuItem ->
                val menuItem = supplierMenuItem.menuItem
                val cartItems = supplierMenuItem.cartItems
                val productItem = menuElementsMapper.toProductItem(menuItem, cartItems)
                productItem.listener = fragment
                items.add(productItem)
                items.addAll(
                    menuElementsMapper.toCartItems(menuItem, cartItems)
                    .map { it.apply { listener = fragment } }
                )
            }
            // With no adapter, the built list is dropped while lastMenuItems already holds it, so
            // a later equal model does not rebuild.
            fragment.adapter?.replaceItems(items, true)
        }
    }
}
