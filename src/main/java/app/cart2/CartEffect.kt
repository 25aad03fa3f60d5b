/*
 * One-shot cart events emitted on actionFlow, apart from the reduced state; because the class is
 * sealed, they can be matched exhaustively, and each case holds just the data its reaction needs.
 */
package app.cart2

import app.menu.MenuItem2
import app.order2.ItemsAttributes
import app.payment.promocodes.PromoState
import promo.PromoCode
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.Supplier

sealed class CartEffect {
    data class OpenCartItem(val menuItem: MenuItem2?, val itemsAttributes: ItemsAttributes?) : CartEffect()
    data class SelectedPromoCheckFailed(val selectedPromo: PromoCode, val promoBrokenRule: PromoState) : CartEffect()
    data class AddressIsFar(val supplier: Supplier, val address: Address) : CartEffect()
    /**
     * createOrderCoroutine emits this with an empty url when the order has no stripe redirect.
     */
    data class MultibancoPayment(val url: String?, val order: Order?, val isPaymentViaWebView: Boolean) :
            CartEffect()

    data class GpayRequestSuccess(val paymentToken: String) : CartEffect()
    /**
     * A checkout that needs no payment token goes on through the fragment (continueOrder(null)).
     */
    object ContinueOrder : CartEffect()
    object Processing : CartEffect()
}
