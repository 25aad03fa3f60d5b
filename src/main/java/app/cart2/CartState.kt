/*
 * Screen states that the cart view model reduces, from the loading, retry, idle and failure
 * markers to DataLoaded, which holds the full cart snapshot. The other data cases each carry one
 * changed part, such as promo, address, order with prices, discount, subscription or delivery
 * time, so a single change can be reported alone.
 */
package app.cart2

import app.legal.LegalDocuments
import app.menu.CalculatedDeliveryDiscount
import app.menu.MenuItem2
import app.order2.PendingOrder
import app.payment.Discount
import app.payment.PaymentLimit
import app.profile.model.Charge
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.DeliveryMethod
import ua.obdavo.domain.models.DeliveryTime
import ua.obdavo.domain.models.Supplier

sealed class CartState {
    object Loading : CartState()
    object Retry : CartState()
    object Idle : CartState()
    data class PromoChanged(val promoState: PromocodeState) : CartState()
    /**
     * showAddressWarning defaults to null here, while DataLoaded requires a plain Boolean for it.
     */
    data class AddressChanged(
            val newAddress: Address,
            val showAddressWarning: Boolean? = null
    ) : CartState()

    data class OrderChanged(
            val order: PendingOrder?,
            val prices: Prices?,
            val changeForState: ChangeForState?,
            val isAuthorized: Boolean,
            val calculatedDeliveryDiscount: CalculatedDeliveryDiscount?
    ) : CartState()

    data class DataLoaded(
            val supplier: Supplier?,
            val address: Address,
            val showAddressWarning: Boolean,
            val deliveryTime: DeliveryTime,
            val cashLimit: PaymentLimit?,
            val supplierMenu: List<MenuItem2>,
            val prices: Prices?,
            val order: PendingOrder?,
            val changeForState: ChangeForState?,
            val promoState: PromocodeState?,
            val paymentLimits: List<PaymentLimit>,
            val appliedDiscount: Discount?,
            val isAuthorized: Boolean,
            val subscriptionData: SubscriptionData?,
            val deliveryType: DeliveryMethod,
            val calculatedDeliveryDiscount: CalculatedDeliveryDiscount?,
            val legalDocuments: LegalDocuments?,
            val promotedDiscount: Discount?
    ) : CartState()

    /**
     * Carries the applied and the promoted discount together, matching DataLoaded's
     * appliedDiscount and promotedDiscount fields.
     */
    data class DiscountChanged(val discount: Discount?, val promotedDiscount: Discount?) : CartState()
    data class SubscriptionChanged(val subscriptionState: Charge?) : CartState()
    data class DeliveryTimeChanged(val deliveryTime: DeliveryTime?) : CartState()
    /**
     * createOrderCoroutine reduces to this state with the throwable from a failed order creation.
     */
    data class Failure(val throwable: Throwable) : CartState()
}
