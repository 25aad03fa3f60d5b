/*
 * Declares the closed set of subscription events: adding a payment card, an error with a
 * resubscribe flag, a reset, and opening cancellation reasons for a subscription id.
 */
package subscription2

import ua.obdavo.app.ui.payment.option.PaymentOptionEvent
import ua.obdavo.domain.models.CardVerificationCreate

sealed class SubscriptionEvent {
    /**
     * Both payloads are nullable, so either or both may be absent.
     */
    data class AddPaymentCard(
        val cardVerificationCreate: CardVerificationCreate?,
        val stripeDetails: PaymentOptionEvent.PaymentStripe?
    ) : SubscriptionEvent()

    data class SubscriptionError(val error: Throwable?, val resubscribe: Boolean) :
        SubscriptionEvent()

    object Reset : SubscriptionEvent()

    data class ToCancellationReason(val subscriptionId: Long) : SubscriptionEvent()
}
