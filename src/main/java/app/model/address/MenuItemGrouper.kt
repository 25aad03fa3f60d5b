package app.model.address

import app.order2.ItemsAttributes
import app.ui.extensions2.withoutGifts
import supplier.menu.SupplierMenuItem

class MenuItemGrouper {
    fun groupBySupplierId(items: List<ItemsAttributes>): Map<Long, List<ItemsAttributes>> {
        // Gifts are removed first, so they are never in any group; the key is the variation's
        // itemId, which attachMenuItems looks up.
        return items.withoutGifts().groupBy { it.variation.itemId }
    }

    fun attachMenuItems(
        suppliersMenu: List<SupplierMenuItem>,
        menuItemsBySupplierId: Map<Long, List<ItemsAttributes>>
    ): List<SupplierMenuItem> {
        return suppliersMenu.map {
            // Looked up by menuItem.item.id; with no matching entry the attributes become an empty
            // list, so every menu entry is kept.
            it.copy(menuItem = it.menuItem, cartItems = menuItemsBySupplierId[it.menuItem.item.id] ?: emptyList())
        }
    }
}
