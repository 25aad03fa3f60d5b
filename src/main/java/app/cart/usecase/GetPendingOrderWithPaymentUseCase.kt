/*
 * Chooses the payment method for the pending cart order. A stored choice is kept when the user
 * picked it and its type is allowed. Otherwise the default method from GetDefaultPaymentUseCase is
 * written into the order through CartRepository and returned.
 */
package app.cart.usecase

import app.model.subscription.GetDefaultPaymentUseCase
import app.order2.PendingOrder
import app.order2.PendingOrderPaymentDetails
import app.payment.PaymentOption.PaymentType
import ua.obdavo.domain.models.CreditCard
import session.SessionCache
import app.repository.CartRepository

class GetPendingOrderWithPaymentUseCase(
    private val cartRepository: CartRepository,
    private val getDefaultPaymentUseCase: GetDefaultPaymentUseCase,
    private val sessionCache: SessionCache,
) {
    suspend operator fun invoke(allowedPaymentTypes: List<PaymentType>): PendingOrder {
        val pendingOrder = cartRepository.getPendingOrder()
        // Maps the stored payment option id to its payment type
        val currentPaymentType = when (pendingOrder.paymentDetails.paymentOptionId) {
            -5L -> PaymentType.IDEAL
            -2L -> PaymentType.CARD
            -6L -> PaymentType.MULTIBANCO
            -3L -> PaymentType.CASH
            -4L -> PaymentType.GPAY
            else -> PaymentType.EMPTY
        }
        // The stored choice is kept only when it is not marked default and its mapped type is
        // allowed. Ids outside the mapping become EMPTY, so they are kept only if EMPTY is
        // allowed.
        val shouldUsePendingOptional =
            (pendingOrder.paymentDetails.isPaymentMethodDefault).not() &&
                allowedPaymentTypes.contains(currentPaymentType)

        if (shouldUsePendingOptional) {
            return pendingOrder
        }

        val defaultMethod = getDefaultPaymentUseCase(allowedPaymentTypes)
        // Card fields are filled only when the default method is a CreditCard; otherwise they get
        // empty strings and 0. The method is marked default when the user is logged out or the
        // type is EMPTY, so the next call replaces it again.
        val card = defaultMethod as? CreditCard
        val newPendingOrder = pendingOrder.copy(
            paymentDetails = PendingOrderPaymentDetails(
                paymentOptionId = defaultMethod.type.id,
                paymentCardPan = card?.pan ?: "",
                paymentCardId = card?.id ?: 0,
                paymentProvider = card?.paymentSystem?.toString() ?: "",
                isPaymentMethodDefault = if (sessionCache.isLoggedIn.not() || defaultMethod.type == PaymentType.EMPTY) {
                    true
                } else {
                    false
                }
            )
        )
        // The order is saved before returning, so later reads of the pending order see the
        // replaced payment.
        cartRepository.updatePendingOrder(newPendingOrder)
        return newPendingOrder
    }
}
