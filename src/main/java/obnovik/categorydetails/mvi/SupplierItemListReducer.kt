/*
 * Folds ItemListResult values into a new ItemListState, marking each menu item with its matching
 * cart entries through the injected MenuItemGrouper.
 */
package obnovik.categorydetails.mvi

import app.cart.summary.CartSummaryUI
import app.model.address.MenuItemGrouper
import com.arkivanov.mvikotlin.core.store.Reducer
import supplier.menu.SupplierMenuItem

class SupplierItemListReducer(
    private val populateSupplierMenuWithCartUseCase: MenuItemGrouper,
) : Reducer<ItemListState, ItemListResult> {

    /**
     * Loading and LoadFailed change only progress and error, so the menu already shown stays in
     * place during a reload or after a failure.
     */
    override fun ItemListState.reduce(
        result: ItemListResult,
    ): ItemListState = when (result) {
        is ItemListResult.Loading -> copy(
            progress = true,
            error = null,
        )

        is ItemListResult.LoadFailed -> copy(
            progress = false,
            error = result.error,
        )

        is ItemListResult.MenuLoaded -> {
            // Menu items start with no cart entries and the grouped cart attributes are attached
            // next; the cart supplier and summary come from the same pending order, which this
            // branch reads without a null check.
            val items = result.menuItems.map { SupplierMenuItem(menuItem = it, emptyList()) }
            val cartItems = result.pendingOrder.attributes

            val cartItemsMap = populateSupplierMenuWithCartUseCase.groupBySupplierId(cartItems)
            copy(
                progress = false,
                error = null,
                supplier = result.supplier,
                supplierAvailability = result.supplierAvailability,
                supplierMenuItems = populateSupplierMenuWithCartUseCase.attachMenuItems(items, cartItemsMap),
                cartSupplierId = result.pendingOrder.supplierId,
                cartSummaryUI = CartSummaryUI.of(result.pendingOrder, result.supplier)
            )
        }

        is ItemListResult.CartUpdated -> {
            // A null pending order counts as an empty cart: entries are detached from the current
            // items and cartSupplierId becomes null, while progress and error stay as they were.
            val cartItems = result.pendingOrder?.attributes ?: emptyList()
            val cartItemsMap = populateSupplierMenuWithCartUseCase.groupBySupplierId(cartItems)
            copy(
                supplierMenuItems = populateSupplierMenuWithCartUseCase.attachMenuItems(supplierMenuItems, cartItemsMap),
                cartSupplierId = result.pendingOrder?.supplierId,
                cartSummaryUI = result.cartSummaryUI
            )
        }
    }
}
