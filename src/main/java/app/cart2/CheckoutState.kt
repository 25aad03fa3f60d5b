/*
 * Models checkout as one of four states, where Ready carries the supplier, order, prices and
 * payment choices. Ready computes its cart summary and cash-limit flag once at construction, so a
 * copy with new prices or order recomputes them. Fee applicability is reevaluated on every read.
 */
package app.cart2

import app.legal.LegalDocuments
import app.menu.CalculatedDeliveryDiscount
import app.menu.MenuItem2
import app.order2.PendingOrder
import app.payment.Discount
import app.payment.PaymentLimit
import app.cart.summary.CartSummaryUI
import app.cart.summary.WeightLimit
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.DeliveryMethod
import ua.obdavo.domain.models.DeliveryTime
import ua.obdavo.domain.models.Supplier

sealed class CheckoutState {
    object Idle : CheckoutState()
    object Loading : CheckoutState()
    data class Error(val throwable: Throwable) : CheckoutState()
    data class Ready(
        val supplier: Supplier,
        val address: Address,
        val isExpressDelivery: Boolean,
        val deliveryTime: DeliveryTime,
        val selectedSlot: PaymentLimit?,
        val supplierMenu: List<MenuItem2>,
        val prices: Prices,
        val order: PendingOrder,
        val changeForState: ChangeForState,
        val promoState: PromocodeState,
        val paymentLimits: List<PaymentLimit>,
        val paymentMethod: Discount?,
        val isScheduled: Boolean,
        val subscriptionData: SubscriptionData,
        val deliveryType: DeliveryMethod,
        val calculatedDeliveryDiscount: CalculatedDeliveryDiscount,
        val serviceFee: LegalDocuments?,
        val tipAmount: Discount?,
        val signInAlert: SignInAlert? = null
    ) : CheckoutState() {

        /**
         * The weight limit applies only when the supplier enables it and the limit is positive; an
         * enabled limit of 0 falls back to Unlimited.
         */
        val pricing: CartSummaryUI = run {
            val limit = if (supplier.useWeightLimit && supplier.weightLimit > 0) {
                WeightLimit.Limited(supplier.weightLimit, order.itemCount)
            } else WeightLimit.Unlimited

            CartSummaryUI(
                amount = prices.total,
                count = order.quantityTotal,
                weight = limit
            )
        }

        /**
         * True only when the payment type's ordinal is 1 and the selected slot's maxSum is
         * strictly below prices.total. For example, maxSum 500 with total 620 gives true, and
         * total 500 gives false. A null slot or maxSum gives false.
         */
        val hasWeightLimitExceeded: Boolean = run {
            val isPayInCashSelected = order.paymentMethod.type.ordinal == 1

            val limitValue = if (isPayInCashSelected) {
                selectedSlot?.maxSum?.takeIf { it < prices.total }
            } else null

            limitValue != null
        }

        /**
         * Computed on each access; a supplier without a fee gives false.
         */
        val isFeeApplicable: Boolean
            get() = supplier.fee?.isApplicable(prices.baseAmount) ?: false

        /**
         * Replaces the generated data class text with a line break and the pricing summary, so the
         * other fields are not printed.
         */
        override fun toString(): String = buildString {
            appendLine()
            append(pricing)
        }
    }
}
