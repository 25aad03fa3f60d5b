package app.factory

import app.payment.PaymentOption
import ua.obdavo.domain.models.Order

/**
 * Tips can be left when the order has a courier and a payment option the tip can be charged with.
 */
class IsCourierTipsAvailableUseCase(
    private val getValidPaymentOptionForCourierTipUseCase: GetValidPaymentOptionForCourierTipUseCase,
) {
    operator fun invoke(order: Order, paymentOptions: List<PaymentOption>): Boolean =
        order.courier != null && getValidPaymentOptionForCourierTipUseCase(order, paymentOptions) != null
}
