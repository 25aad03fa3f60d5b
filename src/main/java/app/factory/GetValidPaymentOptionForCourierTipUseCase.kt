package app.factory

import app.payment.PaymentOption
import ua.obdavo.domain.models.Order

/**
 * Picks the option a courier tip is charged with: the order's own payment option, when it is
 * among the enabled ones (same type and id). Null when it is not, or the order has none.
 */
class GetValidPaymentOptionForCourierTipUseCase {
    operator fun invoke(order: Order, paymentOptions: List<PaymentOption>): PaymentOption? {
        val orderOption = order.paymentOption ?: return null
        return paymentOptions.firstOrNull { it.type == orderOption.type && it.id == orderOption.id }
    }
}
