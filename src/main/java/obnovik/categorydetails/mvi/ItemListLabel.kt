/*
 * One-off events observed through the store's labels stream rather than its state: navigation to
 * the cart or to a product, a payment limit alert, and a different-cart-supplier dialog.
 */
package obnovik.categorydetails.mvi

import app.menu.MenuItem2
import app.order2.ItemsAttributes
import app.payment.PaymentLimit
import ua.obdavo.domain.models.Supplier

sealed class ItemListLabel {
    object Idle : ItemListLabel()

    data class NavigateToCart(val id: Long) : ItemListLabel()

    data class NavigateToProductItem(
        val menuItem: MenuItem2,
        val itemAttributes: ItemsAttributes?,
        val supplier: Supplier?
    ) : ItemListLabel()

    data class ShowPaymentLimitExceededAlert(val exceededPaymentLimit: PaymentLimit?) : ItemListLabel()

    /**
     * Holds the product request that ClearCart can carry.
     */
    data class ShowDifferentCartSupplierDialog(
        val intentToExecute: ItemListIntent.ShowProductItem
    ) : ItemListLabel()
}
