package app.ui.categoryitemlist

import app.cart.summary.CartSummaryUI
import app.mvi.ModelConsumer
import app.utils.setVisible
import obnovik.categorydetails.mvi.ItemListState
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment

internal class SupplierHeaderObserver(private val fragment: SupplierItemListFragment) : ModelConsumer<ItemListState> {
    /**
     * Null at the start, so the first model always applies the header.
     */
    private var lastHeader: CartSummaryUI? = null

    override fun consume(model: ItemListState) {
        val header = model.cartSummaryUI
        val prevHeader = lastHeader ?: null
        lastHeader = header
        // While the header stays null, every model re-applies it because a null previous value
        // counts as changed.
        if (prevHeader == null || header != prevHeader) {
            // A null header hides the layout.
            val visible = header?.isVisible == true
            fragment.binding?.contentState?.rootLinearLayout?.setVisible(visible)
            fragment.supplierMenuDelegate.showHeader(header = header)
        }
    }
}
