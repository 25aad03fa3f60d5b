/*
 * Applies the model's cart summary to the fragment when it changed, or when no summary was seen
 * before. The cart button is shown only for a present summary whose visible flag is true. The
 * summary, null included, is passed to the menu delegate.
 */
package app.ui.categoryitemlist

import app.cart.summary.CartSummaryUI
import consumer.ModelConsumer
import app.view.setVisible
import obnovik.categorydetails.mvi.ItemListState
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment

internal class SupplierHeaderObserver(private val fragment: SupplierItemListFragment) : ModelConsumer<ItemListState> {
    private var lastHeader: CartSummaryUI? = null

    override fun accept(model: ItemListState) {
        val header = model.cartSummaryUI
        val prevHeader = lastHeader ?: null
        lastHeader = header
        if (prevHeader == null || header != prevHeader) {
            val visible = header?.visible == true
            fragment.binding?.buttonCart?.linearRoot?.setVisible(visible)
            fragment.supplierMenuDelegate.update(header)
        }
    }
}
